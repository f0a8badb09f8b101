// Stand-in for Minecraft's IInventory: the members that the mod and the stand-in call.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	boolean func_191420_l();

	ItemStack func_70301_a(int index);

	ItemStack func_70298_a(int index, int count);

	void func_70299_a(int index, ItemStack stack);

	default int func_70297_j_() {
		return 64;
	}

	void func_70296_d();

	default boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
}
