// Stand-in for Minecraft's Item: its tab, its stack limit, and the map from blocks to their items.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final ItemGroup group;

	public Item(Item.Properties properties) {
		this.group = properties.group;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	// No item here sets another limit.
	@Deprecated
	public int func_77639_j() {
		return 64;
	}

	public final ItemGroup func_77640_w() {
		return this.group;
	}

	@Override
	public String toString() {
		return this.getRegistryName().func_110623_a();
	}

	public static class Properties {
		private ItemGroup group;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
