// Stand-in for Forge's mod loading context: the namespace and language context of the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
	/**
	 * One instance is shared by every thread here, where Forge keeps one context per thread.
	 */
	private static final ModLoadingContext context = new ModLoadingContext();
	String activeNamespace = "minecraft";
	Object languageExtension;

	public static ModLoadingContext get() {
		return context;
	}

	public String getActiveNamespace() {
		return this.activeNamespace;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) this.languageExtension;
	}
}
