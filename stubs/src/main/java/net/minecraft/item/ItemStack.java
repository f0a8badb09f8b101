// Stand-in for Minecraft's ItemStack: an item and a count, split, merged and written to NBT and back.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public static ItemStack func_199557_a(CompoundNBT compound) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"));
	}

	public CompoundNBT func_77955_b(CompoundNBT compound) {
		compound.func_74778_a("id", this.item.getRegistryName().toString());
		compound.func_74774_a("Count", (byte) this.count);
		return compound;
	}

	public boolean func_190926_b() {
		return this.item == null || this.count <= 0;
	}

	public int func_190916_E() {
		return this.func_190926_b() ? 0 : this.count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int count) {
		this.count += count;
	}

	public void func_190918_g(int count) {
		this.count -= count;
	}

	public int func_77976_d() {
		return this.item == null ? 64 : this.item.func_77639_j();
	}

	public boolean func_77985_e() {
		return this.func_77976_d() > 1;
	}

	public ItemStack func_77946_l() {
		return this.func_190926_b() ? field_190927_a : new ItemStack(this.item, this.count);
	}

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, this.func_190916_E());
		ItemStack split = new ItemStack(this.item, taken);
		this.func_190918_g(taken);
		return split;
	}

	/**
	 * Passing the same empty stack twice gives false in this stub; Minecraft's gives true whenever
	 * both arguments are one object.
	 */
	public static boolean func_179545_c(ItemStack first, ItemStack second) {
		return !first.func_190926_b() && !second.func_190926_b() && first.item == second.item;
	}

	@Override
	public String toString() {
		// Prints "empty" for an empty stack; Minecraft's prints a count and an item as for any
		// other stack.
		return this.func_190926_b() ? "empty" : this.count + " " + this.item;
	}
}
