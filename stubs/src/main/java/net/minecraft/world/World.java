// Stand-in for Minecraft's World: block states, tile entities and entities by position, on the server or
// the client side. Setting a state runs the replaced block's onReplaced and gives a block that has a tile
// entity a new one; destroying a block drops its items, then sets air. No neighbour or comparator updates
// happen, as nothing here listens to them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return this.blockStates.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and true is always returned, unlike Minecraft, which returns false for an
	 * unchanged state.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = this.func_180495_p(pos);
		this.blockStates.put(pos, state);
		// This also runs on the client, unlike Minecraft.
		old.func_196947_b(this, pos, state, false);
		Block block = state.func_177230_c();
		if (block.hasTileEntity(state) && this.func_175625_s(pos) == null) {
			TileEntity tileEntity = block.createTileEntity(state, this);
			tileEntity.func_226984_a_(this, pos);
			this.tileEntities.put(pos, tileEntity);
		}
		return true;
	}

	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
		BlockState state = this.func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		// Drops land at the exact centre on either side, unlike Minecraft, which offsets them
		// randomly and drops only on the server.
		if (dropBlock)
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder()))
				this.func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return this.tileEntities.get(pos);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity tileEntity = this.tileEntities.remove(pos);
		if (tileEntity != null)
			tileEntity.func_145843_s();
	}

	public void func_175666_e(BlockPos pos, Block block) {
	}

	public boolean func_217376_c(Entity entity) {
		return this.entities.add(entity);
	}

	/**
	 * Entity positions are tested, unlike Minecraft, which tests bounding boxes for intersection.
	 */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities)
			if (type.isInstance(entity) && entity.func_226277_ct_() >= box.field_72340_a && entity.func_226277_ct_() < box.field_72336_d
					&& entity.func_226278_cu_() >= box.field_72338_b && entity.func_226278_cu_() < box.field_72337_e
					&& entity.func_226281_cx_() >= box.field_72339_c && entity.func_226281_cx_() < box.field_72334_f)
				found.add(type.cast(entity));
		return found;
	}
}
