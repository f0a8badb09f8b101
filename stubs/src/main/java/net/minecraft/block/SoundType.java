// Stand-in for Minecraft's block sound type: the one constant the mod uses.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
}
