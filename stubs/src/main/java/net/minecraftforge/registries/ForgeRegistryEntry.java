// Stand-in for Forge's registry entry base: a name without a namespace takes the one of the mod being
// loaded.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	@Nullable
	private ResourceLocation registryName;

	public final V setRegistryName(String name) {
		return this.setRegistryName(name.indexOf(':') < 0 ? new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name) : new ResourceLocation(name));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		// An earlier name is overwritten here, where Forge's throws once a registry name has been
		// set.
		this.registryName = name;
		return (V) this;
	}

	@Override
	@Nullable
	public final ResourceLocation getRegistryName() {
		return this.registryName;
	}
}
