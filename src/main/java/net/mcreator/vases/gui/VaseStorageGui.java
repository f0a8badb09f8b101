/*
 * Creates the vase storage container type and registers it when the container registry event
 * fires. The type is kept in a static field because the registry handler, the client screen
 * binding and each menu's super call all read it. Constructing the element sets that field before
 * the handler is subscribed. The menu places the ten vase slots before the player's inventory and
 * hotbar, and its shift-click handling moves stacks between the two groups using VASE_SLOTS as the
 * boundary.
 */
package net.mcreator.vases.gui;

import net.mcreator.vases.VasesModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

@VasesModElements.ModElement.Tag
public class VaseStorageGui extends VasesModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;
	public VaseStorageGui(VasesModElements instance) {
		// Sort id 2 sets where this element falls in the initElements and clientLoad order.
		super(instance, 2);
		// The client builds the menu from the block position that the server sends along.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// LoadTest looks the type up as vases:vase_storage.
			event.getRegistry().register(containerType.setRegistryName("vase_storage"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Pairs the type with VaseStorageGuiWindow::new, which builds the screen for this menu on
		// the client.
		ScreenManager.func_216911_a(containerType, VaseStorageGuiWindow::new);
	}
	public static class GuiContainerMod extends Container {
		/**
		 * The vase's slots come first, then the player's 27 inventory and 9 hotbar slots.
		 */
		private static final int VASE_SLOTS = 10;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// If no tile entity exists at the sent position, or it offers no item handler, no vase
			// slots are added and the menu holds only the 36 player slots.
			BlockPos pos = extraData.func_179259_c();
			TileEntity ent = inv.field_70458_d.field_70170_p.func_175625_s(pos);
			// The side-less query gets the handler over the whole vase inventory.
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					// Two rows of five. For example, si 7 lands at x = 44 + 2 * 18 = 80 and y = 17
					// + 1 * 18 = 35.
					for (int si = 0; si < VASE_SLOTS; ++si)
						this.func_75146_a(new SlotItemHandler(capability, si, 44 + (si % 5) * 18, 17 + (si / 5) * 18));
				});
			// Inventory indices 9 to 35 fill three rows starting at y = 84. For example, row 1,
			// col 0 is inventory index 18 at y = 102. With the vase present these rows are menu
			// indices 10 to 36.
			for (int row = 0; row < 3; ++row)
				for (int col = 0; col < 9; ++col)
					this.func_75146_a(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
			// Hotbar inventory indices 0 to 8 go last, at menu indices 37 to 45, which makes the
			// 46 slots the tests expect.
			for (int col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(inv, col, 8 + col * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			// A vase stack goes to the player's slots, a player's stack into the vase. What does not fit
			// stays where it was.
			Slot slot = this.field_75151_b.get(index);
			if (!slot.func_75216_d())
				return ItemStack.field_190927_a;
			ItemStack stack = slot.func_75211_c();
			ItemStack original = stack.func_77946_l();
			// With all 46 slots, a vase stack is tried over menu slots 10 to 45 with the flag
			// true, and a player stack over slots 0 to 9 with it false. StorageMenuTest shows the
			// first case landing in the last hotbar slot.
			boolean moved = index < VASE_SLOTS
					? this.func_75135_a(stack, VASE_SLOTS, this.field_75151_b.size(), true)
					: this.func_75135_a(stack, 0, VASE_SLOTS, false);
			if (!moved)
				return ItemStack.field_190927_a;
			// The merge changes stack in place, so an empty stack means all of it moved. The slot
			// is then cleared; otherwise it is only updated.
			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			// The copy taken before the merge is returned. For example, it holds 64 when a full
			// stack was shift-clicked, even if part of it stayed behind.
			return original;
		}
	}
}
