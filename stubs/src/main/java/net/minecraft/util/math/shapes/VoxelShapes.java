// Stand-in for Minecraft's VoxelShapes. Combining is modelled for OR alone, the only function the mod
// uses: the result keeps the boxes of both shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
	}

	/**
	 * Overlapping boxes stay separate, unlike Minecraft, which merges the result into one
	 * simplified shape.
	 */
	public static VoxelShape func_197878_a(VoxelShape first, VoxelShape second, IBooleanFunction function) {
		List<AxisAlignedBB> boxes = new ArrayList<>(first.func_197756_d());
		boxes.addAll(second.func_197756_d());
		return new VoxelShape(boxes);
	}
}
