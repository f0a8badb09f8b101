// Stand-in for Forge's InvWrapper: an item handler over an inventory's slots, inserting and extracting
// within the stack limits.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	// The inventory slot behind a handler slot, -1 for none.
	protected int inventorySlot(int slot) {
		return slot;
	}

	protected boolean canInsert(int index, ItemStack stack) {
		return true;
	}

	protected boolean canExtract(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int getSlots() {
		return this.inv.func_70302_i_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int index = this.inventorySlot(slot);
		return index < 0 ? ItemStack.field_190927_a : this.inv.func_70301_a(index);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = this.inventorySlot(slot);
		if (stack.func_190926_b() || !this.isItemValid(slot, stack) || !this.canInsert(index, stack))
			return stack;
		ItemStack present = this.inv.func_70301_a(index);
		if (!present.func_190926_b() && !ItemStack.func_179545_c(present, stack))
			return stack;
		int moved = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), this.getSlotLimit(slot)) - present.func_190916_E());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack merged = stack.func_77946_l();
			merged.func_190920_e(present.func_190916_E() + moved);
			// The inventory is not marked dirty after the write, unlike Forge's InvWrapper, which
			// marks it after inserting.
			this.inv.func_70299_a(index, merged);
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = this.inventorySlot(slot);
		ItemStack present = this.getStackInSlot(slot);
		if (amount <= 0 || present.func_190926_b() || !this.canExtract(index, present))
			return ItemStack.field_190927_a;
		if (simulate) {
			ItemStack taken = present.func_77946_l();
			taken.func_190920_e(Math.min(amount, present.func_190916_E()));
			return taken;
		}
		// The amount goes straight to the inventory and the inventory is not marked dirty, where
		// Forge's first caps the amount at the stack's count and then marks it dirty.
		return this.inv.func_70298_a(index, amount);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		this.inv.func_70299_a(this.inventorySlot(slot), stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return this.inv.func_70297_j_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int index = this.inventorySlot(slot);
		return index >= 0 && this.inv.func_94041_b(index, stack);
	}
}
