// Stand-in for Minecraft's Container: a menu's slots, merging a stack into a range of them, and the
// comparator level of an inventory.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
	@Nullable
	private final ContainerType<?> containerType;

	/**
	 * The id is dropped in this stub; Minecraft's container keeps it as its window id.
	 */
	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
	}

	/**
	 * Gives null for a menu made with no type; Minecraft's throws there.
	 */
	public ContainerType<?> func_216957_a() {
		return this.containerType;
	}

	/**
	 * Only appends the slot; Minecraft's also gives it its number and tracks its last stack for
	 * syncing.
	 */
	protected Slot func_75146_a(Slot slot) {
		this.field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int slotId) {
		return this.field_75151_b.get(slotId);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return this.field_75151_b.get(index).func_75211_c();
	}

	// Tops up the stacks of the same item in slots start to end - 1 first, then puts the rest into the first
	// empty slot that takes it. True when anything moved.
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = this.field_75151_b.get(i);
				ItemStack present = slot.func_75211_c();
				int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if (ItemStack.func_179545_c(stack, present) && present.func_190916_E() < max) {
					int added = Math.min(stack.func_190916_E(), max - present.func_190916_E());
					stack.func_190918_g(added);
					present.func_190917_f(added);
					slot.func_75218_e();
					moved = true;
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = this.field_75151_b.get(i);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
				return true;
			}
		}
		return moved;
	}

	// 0 when empty, else 1 plus 14 times the mean fill of the slots.
	public static int func_94526_b(@Nullable IInventory inventory) {
		if (inventory == null)
			return 0;
		int filled = 0;
		float fill = 0;
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b()) {
				fill += stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
				++filled;
			}
		}
		fill /= inventory.func_70302_i_();
		return (int) Math.floor(fill * 14) + (filled > 0 ? 1 : 0);
	}
}
