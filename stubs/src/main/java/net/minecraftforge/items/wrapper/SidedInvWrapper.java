// Stand-in for Forge's SidedInvWrapper: the slots a sided inventory shows one side, inserting and
// extracting only where it allows that side. Forge's is a class of its own; this one reuses InvWrapper.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper extends InvWrapper {
	private final ISidedInventory inv;
	@Nullable
	private final Direction side;

	public SidedInvWrapper(ISidedInventory inv, @Nullable Direction side) {
		super(inv);
		this.inv = inv;
		this.side = side;
	}

	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(ISidedInventory inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	@Override
	protected int inventorySlot(int slot) {
		int[] slots = this.inv.func_180463_a(this.side);
		// An index past the side's slots maps to -1; the inherited setStackInSlot still passes
		// that on to the inventory, where Forge's SidedInvWrapper skips the write.
		return slot < slots.length ? slots[slot] : -1;
	}

	@Override
	protected boolean canInsert(int index, ItemStack stack) {
		return this.inv.func_180462_a(index, stack, this.side);
	}

	@Override
	protected boolean canExtract(int index, ItemStack stack) {
		return this.inv.func_180461_b(index, stack, this.side);
	}

	@Override
	public int getSlots() {
		return this.inv.func_180463_a(this.side).length;
	}
}
