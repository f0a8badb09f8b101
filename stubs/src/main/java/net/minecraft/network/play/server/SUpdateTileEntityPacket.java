// Stand-in for Minecraft's tile entity update packet: it carries the compound to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
	private final CompoundNBT nbt;

	/**
	 * The position and type are discarded here, unlike Minecraft, whose packet keeps both.
	 */
	public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) {
		this.nbt = nbt;
	}

	public CompoundNBT func_148857_g() {
		return this.nbt;
	}
}
