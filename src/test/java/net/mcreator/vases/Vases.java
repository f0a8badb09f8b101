/*
 * Shared fixtures for the tests: the five vases in one fixed order, with their registry names and
 * English titles at matching indices, and the one position where every vase is placed. Each
 * accessor calls ModLoader.get() first, so the mod is loaded before the static block and tile
 * entity type fields are read. Callers index all of these arrays with the same i.
 */
package net.mcreator.vases;

import net.mcreator.vases.block.VaseBlackBlock;
import net.mcreator.vases.block.VaseBlock;
import net.mcreator.vases.block.VaseBlueBlock;
import net.mcreator.vases.block.VaseGreenBlock;
import net.mcreator.vases.block.VaseVioletBlock;
import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/**
 * The five vases, loaded once through the stand-in Forge, and placing one in a stand-in world.
 */
final class Vases {
	static final String[] NAMES = {"vase", "vase_blue", "vase_green", "vase_violet", "vase_black"};
	static final String[] TITLES = {"Vase", "Blue Vase", "Green Vase", "Violet Vase", "Black Vase"};
	/**
	 * place always uses this position, so a second place in the same world puts its vase where the
	 * first one was.
	 */
	static final BlockPos POS = new BlockPos(3, 64, -5);

	private Vases() {
	}

	static Block[] blocks() {
		ModLoader.get();
		return new Block[]{VaseBlock.block, VaseBlueBlock.block, VaseGreenBlock.block, VaseVioletBlock.block, VaseBlackBlock.block};
	}

	static TileEntityType<?>[] tileEntityTypes() {
		ModLoader.get();
		return new TileEntityType<?>[]{VaseBlock.tileEntityType, VaseBlueBlock.tileEntityType, VaseGreenBlock.tileEntityType, VaseVioletBlock.tileEntityType,
				VaseBlackBlock.tileEntityType};
	}

	static IInventory place(World world, Block block) {
		world.func_180501_a(POS, block.func_176223_P(), 3);
		// The cast turns a missing tile entity into null and fails with ClassCastException on one
		// that is not an IInventory.
		return (IInventory) world.func_175625_s(POS);
	}

	static ItemStack stack(int count) {
		// Every stack is of the plain vase's item, whichever vase it goes into.
		return new ItemStack(blocks()[0].func_199767_j(), count);
	}

	static Item item(int vase) {
		return blocks()[vase].func_199767_j();
	}
}
