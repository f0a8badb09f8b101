// Stand-in for Minecraft's LockableTileEntity with Forge's patch: a named inventory that opens a menu, and
// hands out one whole-inventory item handler for any side until it is removed.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
	private final LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new InvWrapper(this));

	protected LockableTileEntity(TileEntityType<?> type) {
		super(type);
	}

	protected abstract ITextComponent func_213907_g();

	/**
	 * Always the default name, unlike Minecraft, which prefers a custom name when one is set.
	 */
	@Override
	public ITextComponent func_145748_c_() {
		return this.func_213907_g();
	}

	protected abstract Container func_213906_a(int id, PlayerInventory player);

	/**
	 * No lock check, unlike Minecraft, which returns null when the player cannot open it.
	 */
	@Override
	@Nullable
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
		return this.func_213906_a(id, inventory);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		if (!this.field_145846_f && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return this.itemHandler.cast();
		return super.getCapability(capability, side);
	}

	@Override
	protected void invalidateCaps() {
		super.invalidateCaps();
		this.itemHandler.invalidate();
	}
}
