// Stand-in for Minecraft's TileEntity with Forge's capability and data packet hooks: its world, position
// and type, the removed flag, and empty parent behaviour for what the vases override.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
	@Nullable
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;
	private final TileEntityType<?> type;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return this.type;
	}

	public BlockPos func_174877_v() {
		return this.field_174879_c;
	}

	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public BlockState func_195044_w() {
		return this.field_145850_b.func_180495_p(this.field_174879_c);
	}

	/**
	 * Does nothing, unlike Minecraft, which marks the chunk dirty and updates comparators.
	 */
	public void func_70296_d() {
	}

	public void func_145843_s() {
		this.field_145846_f = true;
		this.invalidateCaps();
	}

	protected void invalidateCaps() {
	}

	/**
	 * Reads nothing, unlike Minecraft, which reads the position back.
	 */
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
	}

	/**
	 * Writes nothing, unlike Minecraft, which adds the id and x, y, z.
	 */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		return compound;
	}

	@Nullable
	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	public CompoundNBT func_189517_E_() {
		return this.func_189515_b(new CompoundNBT());
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
	}

	public boolean func_145842_c(int id, int type) {
		return false;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
