// Stand-in for Minecraft's Entity: its world and position.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	private double posX;
	private double posY;
	private double posZ;

	protected Entity(World world) {
		this.field_70170_p = world;
	}

	/**
	 * Stores only the coordinates; the game also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public final double func_226277_ct_() {
		return this.posX;
	}

	public final double func_226278_cu_() {
		return this.posY;
	}

	public final double func_226281_cx_() {
		return this.posZ;
	}
}
