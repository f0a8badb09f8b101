// Stand-in for Forge's NetworkHooks.openGui. There is no network here, so it does both halves: the
// provider's menu becomes the server player's open menu, then the menu's container type builds the client
// menu from a packet buffer holding the position, and the screen registered for that type opens as the
// client's current screen.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	private static int windowId;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		// Window ids come from one static counter shared by all players, where Forge takes the
		// player's own next window id.
		int id = ++windowId;
		Container menu = containerSupplier.createMenu(id, player.field_71071_by, player);
		if (menu == null)
			return;
		player.field_71070_bA = menu;
		ContainerType<?> type = menu.func_216957_a();
		Container clientMenu = type.create(id, player.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		ITextComponent title = containerSupplier.func_145748_c_();
		Minecraft minecraft = Minecraft.func_71410_x();
		ScreenManager.getScreenFactory(type, minecraft, id, title)
				.ifPresent(factory -> minecraft.func_147108_a(((ScreenManager.IScreenFactory) factory).create(clientMenu, player.field_71071_by, title)));
	}
}
