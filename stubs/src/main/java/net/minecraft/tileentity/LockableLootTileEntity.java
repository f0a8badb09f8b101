// Stand-in for Minecraft's LockableLootTileEntity: an inventory over the subclass's stack list, and the
// pending loot table, which is read from and written to "LootTable". No loot is ever rolled here.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public abstract class LockableLootTileEntity extends LockableTileEntity {
	@Nullable
	protected ResourceLocation field_184284_m;

	protected LockableLootTileEntity(TileEntityType<?> type) {
		super(type);
	}

	/**
	 * No "LootTableSeed" is read or written here, unlike Minecraft.
	 */
	protected boolean func_184283_b(CompoundNBT compound) {
		if (!compound.func_74764_b("LootTable"))
			return false;
		this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
		return true;
	}

	protected boolean func_184282_c(CompoundNBT compound) {
		if (this.field_184284_m == null)
			return false;
		compound.func_74778_a("LootTable", this.field_184284_m.toString());
		return true;
	}

	/**
	 * The seed is dropped, unlike Minecraft, which stores it.
	 */
	public void func_189404_a(ResourceLocation lootTable, long seed) {
		this.field_184284_m = lootTable;
	}

	protected abstract NonNullList<ItemStack> func_190576_q();

	protected abstract void func_199721_a(NonNullList<ItemStack> stacks);

	@Override
	public ItemStack func_70301_a(int index) {
		return this.func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
		if (!stack.func_190926_b())
			this.func_70296_d();
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.func_190576_q().set(index, stack);
		if (stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());
		this.func_70296_d();
	}
}
