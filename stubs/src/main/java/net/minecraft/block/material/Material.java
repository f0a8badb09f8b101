// Stand-in for Minecraft's block material: the constants the mod and the stand-in use.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
}
