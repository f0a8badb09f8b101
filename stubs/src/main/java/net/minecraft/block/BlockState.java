// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState extends StateHolder<Block, BlockState> {
	/**
	 * The game's constructor takes an immutable map and a codec too.
	 */
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return this.owner;
	}

	public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) {
		this.owner.func_196243_a(this, world, pos, newState, isMoving);
	}
}
