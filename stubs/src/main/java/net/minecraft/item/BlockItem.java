// Stand-in for Minecraft's BlockItem: the item of a block. It maps its block to itself when made, where
// the game does it when the item is registered.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d() {
		return this.block;
	}
}
