// Stand-in for Minecraft's PlayerInventory: the 36 main slots, hotbar first (armour and off hand left out).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	@Override
	public int func_70302_i_() {
		return this.field_70462_a.size();
	}

	@Override
	public boolean func_191420_l() {
		return this.field_70462_a.stream().allMatch(ItemStack::func_190926_b);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.field_70462_a.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(this.field_70462_a, index, count);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.field_70462_a.set(index, stack);
	}

	/**
	 * Empty here; the game's inventory counts each change.
	 */
	@Override
	public void func_70296_d() {
	}
}
