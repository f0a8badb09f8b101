// Stand-in for Forge's SlotItemHandler: a menu slot bound to one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		// Slot gets no inventory here, where Forge's SlotItemHandler gives it an empty inventory
		// of size zero.
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack func_75211_c() {
		return this.itemHandler.getStackInSlot(this.index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.index, stack);
		this.func_75218_e();
	}

	@Override
	public void func_75218_e() {
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && this.itemHandler.isItemValid(this.index, stack);
	}

	@Override
	public int func_75219_a() {
		return this.itemHandler.getSlotLimit(this.index);
	}
}
