/*
 * Drives the vase's right-click and the storage menu's shift-click in the test world. On the
 * server, right-click must open a screen titled with the vase's English name, with client and
 * server menus of 46 slots: the vase's 0 to 9, then the player's inventory. On the client it must
 * open nothing. The shift-click tests share the plain vase and its player through fields, and
 * JUnit's per-method instances rebuild these fields for every test.
 */
package net.mcreator.vases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

class StorageMenuTest {
	// The plain vase and a player beside it, for the shift-click tests.
	private final World world = new World(false);
	private final IInventory vase = Vases.place(world, Vases.blocks()[0]);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);
	private final PlayerInventory inventory = player.field_71071_by;

	@BeforeEach
	void closeScreen() {
		// The screen lives on the shared Minecraft instance, so clearing it stops one test's
		// screen from reaching the next test's null check.
		Minecraft.func_71410_x().func_147108_a(null);
	}

	private static ActionResultType rightClick(Block block, World world, PlayerEntity player) {
		// Always targets Vases.POS with the main hand, so a vase must already be placed there in
		// the given world.
		return block.func_225533_a_(block.func_176223_P(), world, Vases.POS, player, Hand.MAIN_HAND, null);
	}

	@Test
	void rightClickOnTheServerOpensTheStorageScreenBoundToTheVase() {
		Block[] blocks = Vases.blocks();
		for (int i = 0; i < blocks.length; i++) {
			World serverWorld = new World(false);
			IInventory placed = Vases.place(serverWorld, blocks[i]);
			ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld);
			assertEquals(ActionResultType.SUCCESS, rightClick(blocks[i], serverWorld, serverPlayer));
			Screen screen = Minecraft.func_71410_x().field_71462_r;
			assertEquals(Vases.TITLES[i], screen.func_231171_q_().getString());
			// The same checks run on the client screen's menu and on the server player's menu, so
			// both sides must build the same layout.
			for (Container menu : new Container[]{((IHasContainer<?>) screen).func_212873_a_(), serverPlayer.field_71070_bA}) {
				assertEquals(46, menu.field_75151_b.size());
				ItemStack stack = Vases.stack(5);
				// Menu slot 9 maps to vase slot 9. Menu slots 10 and 45 are the player's first
				// main inventory slot and last hotbar slot.
				menu.func_75139_a(9).func_75215_d(stack);
				assertSame(stack, placed.func_70301_a(9));
				assertSame(serverPlayer.field_71071_by, menu.func_75139_a(10).field_75224_c);
				assertSame(serverPlayer.field_71071_by, menu.func_75139_a(45).field_75224_c);
			}
		}
	}

	@Test
	void rightClickOnTheClientOpensNothing() {
		for (Block block : Vases.blocks()) {
			World clientWorld = new World(true);
			Vases.place(clientWorld, block);
			PlayerEntity clientPlayer = new PlayerEntity(clientWorld);
			// The click still reports SUCCESS on the client, yet neither a screen nor a player
			// menu appears.
			assertEquals(ActionResultType.SUCCESS, rightClick(block, clientWorld, clientPlayer));
			assertNull(Minecraft.func_71410_x().field_71462_r);
			assertNull(clientPlayer.field_71070_bA);
		}
	}

	private Container open() {
		rightClick(Vases.blocks()[0], world, player);
		return player.field_71070_bA;
	}

	@Test
	void shiftClickMovesAStackIntoTheVaseAndBackOut() {
		// Inventory slot 9 is the first main slot, which sits at menu index 10.
		inventory.func_70299_a(9, Vases.stack(64));
		Container menu = open();
		assertEquals(64, menu.func_82846_b(player, 10).func_190916_E());
		assertEquals(64, vase.func_70301_a(0).func_190916_E());
		assertTrue(inventory.func_70301_a(9).func_190926_b());
		// Back out, it fills the player's slots from the end of the menu: the last hotbar slot.
		menu.func_82846_b(player, 0);
		assertTrue(vase.func_191420_l());
		assertEquals(64, inventory.func_70301_a(8).func_190916_E());
	}

	@Test
	void shiftClickLeavesWhatDoesNotFitWhereItWas() {
		// Each of the ten vase slots at 63 has room for one more item.
		for (int slot = 0; slot < 10; slot++)
			vase.func_70299_a(slot, Vases.stack(63));
		inventory.func_70299_a(9, Vases.stack(64));
		Container menu = open();
		menu.func_82846_b(player, 10);
		// Ten of the 64 items fit, so 64 - 10 = 54 stay in inventory slot 9 and every vase slot
		// reaches 64.
		assertEquals(54, inventory.func_70301_a(9).func_190916_E());
		for (int slot = 0; slot < 10; slot++)
			assertEquals(64, vase.func_70301_a(slot).func_190916_E());
		// Into a full vase, nothing moves.
		assertTrue(menu.func_82846_b(player, 10).func_190926_b());
		// The failed shift-click left the 54 untouched.
		assertEquals(54, inventory.func_70301_a(9).func_190916_E());
	}
}
