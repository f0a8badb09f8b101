// Stand-in for Minecraft's VoxelShape: it keeps its boxes, so that an outline can be measured.
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = boxes;
	}

	/**
	 * The boxes come back as given, unlike Minecraft, which may merge or split them.
	 */
	public List<AxisAlignedBB> func_197756_d() {
		return this.boxes;
	}
}
