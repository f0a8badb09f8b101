// Stand-in for Minecraft's BlockRayTraceResult: nothing here reads the hit.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
