// Stand-in for Minecraft's PlayerEntity: a player in a world, its inventory and its open menu. Made
// directly from a world, as the stand-in has no game profile or server.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;

	public PlayerEntity(World world) {
		super(world);
	}
}
