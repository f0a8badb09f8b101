/*
 * Tests the vase blocks and their tile entities in the test world: placing, saving and syncing,
 * breaking, and access from automation and comparators. Every test places its vase at Vases.POS
 * through Vases.place. Several tests compare slots through contents, so equal lists mean the same
 * item and count in every slot. Most tests loop over all five vases, with the index tying each
 * block to its tile entity type and name.
 */
package net.mcreator.vases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import net.mcreator.vases.block.VaseBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class VaseWorldTest {
	/**
	 * Produces one string per slot, in slot order. The tests rely on ItemStack.toString giving the
	 * count and the item, as in "7 vase".
	 */
	private static List<String> contents(IInventory inventory) {
		List<String> stacks = new ArrayList<>();
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
			stacks.add(inventory.func_70301_a(slot).toString());
		return stacks;
	}

	@Nested
	class Place {
		@Test
		void aPlacedVaseFacesNorthWithItsOwnTenEmptySlots() {
			Block[] blocks = Vases.blocks();
			for (int i = 0; i < blocks.length; i++) {
				World world = new World(false);
				IInventory vase = Vases.place(world, blocks[i]);
				// A second vase at the origin must get a tile entity of its own, as the
				// assertNotSame below checks.
				world.func_180501_a(new BlockPos(0, 0, 0), blocks[i].func_176223_P(), 3);
				assertEquals(Direction.NORTH, world.func_180495_p(Vases.POS).func_177229_b(VaseBlock.CustomBlock.FACING));
				// Each vase has its own tile entity type at the same index.
				assertSame(Vases.tileEntityTypes()[i], ((TileEntity) vase).func_200662_C());
				assertEquals(10, vase.func_70302_i_());
				assertTrue(vase.func_191420_l());
				assertNotSame(vase, world.func_175625_s(new BlockPos(0, 0, 0)));
			}
		}

		@Test
		void theOutlineIsTheSameTenBoxesForEveryFacingAndReaches19Sixteenths() {
			for (Block block : Vases.blocks()) {
				VoxelShape north = block.func_220053_a(block.func_176223_P(), null, Vases.POS, null);
				// The ten boxes' largest field_72337_e must be 19 / 16.0 = 1.1875.
				assertEquals(10, north.func_197756_d().size());
				assertEquals(19 / 16.0, north.func_197756_d().stream().mapToDouble(box -> box.field_72337_e).max().getAsDouble());
				for (Direction facing : VaseBlock.CustomBlock.FACING.func_177700_c()) {
					BlockState state = block.func_176223_P().func_206870_a(VaseBlock.CustomBlock.FACING, facing);
					// Comparing the box lists requires the same shape for every facing, not a
					// rotated one.
					assertEquals(north.func_197756_d(), block.func_220053_a(state, null, Vases.POS, null).func_197756_d());
				}
			}
		}

		@Test
		void skylightPassesAndFacesAgainstTheSameVaseAreHidden() {
			Block[] blocks = Vases.blocks();
			for (int i = 0; i < blocks.length; i++) {
				BlockState state = blocks[i].func_176223_P();
				// Both checks get no world, so they can depend only on the states and the
				// direction.
				assertTrue(blocks[i].func_200123_i(state, null, Vases.POS));
				assertTrue(blocks[i].func_200122_a(state, state, Direction.UP));
				// (i + 1) % blocks.length pairs each vase with the next one and the last, index 4,
				// with index 0, so every vase is checked against a different kind.
				assertFalse(blocks[i].func_200122_a(state, blocks[(i + 1) % blocks.length].func_176223_P(), Direction.UP));
			}
		}
	}

	@Nested
	class Keep {
		@Test
		void savedStacksLoadBackIntoAFreshVase() {
			Block[] blocks = Vases.blocks();
			for (int i = 0; i < blocks.length; i++) {
				IInventory vase = Vases.place(new World(false), blocks[i]);
				// Slot 0 holds 7 of the vase's own item and slot 9 a full 64 of the plain vase
				// item, so the save carries both a non-default item and a full stack.
				vase.func_70299_a(0, new ItemStack(Vases.item(i), 7));
				vase.func_70299_a(9, Vases.stack(64));
				CompoundNBT saved = ((TileEntity) vase).func_189515_b(new CompoundNBT());
				// The fresh tile entity comes from the type, belongs to no world and loads with
				// the block's default state.
				TileEntity fresh = Vases.tileEntityTypes()[i].func_200968_a();
				fresh.func_230337_a_(blocks[i].func_176223_P(), saved);
				assertEquals(contents(vase), contents((IInventory) fresh));
				assertEquals("7 " + Vases.NAMES[i], ((IInventory) fresh).func_70301_a(0).toString());
			}
		}

		@Test
		void slotsMissingFromTheSaveComeBackEmpty() {
			IInventory vase = Vases.place(new World(false), Vases.blocks()[1]);
			vase.func_70299_a(4, Vases.stack(3));
			CompoundNBT saved = ((TileEntity) vase).func_189515_b(new CompoundNBT());
			// Written after the save, so loading must clear slot 0 rather than merge with the
			// current contents.
			vase.func_70299_a(0, Vases.stack(9));
			((TileEntity) vase).func_230337_a_(Vases.blocks()[1].func_176223_P(), saved);
			assertTrue(vase.func_70301_a(0).func_190926_b());
			assertEquals(3, vase.func_70301_a(4).func_190916_E());
		}

		@Test
		void aPendingLootTableKeepsStacksFromBeingWrittenOrRead() {
			IInventory vase = Vases.place(new World(false), Vases.blocks()[2]);
			vase.func_70299_a(1, Vases.stack(8));
			CompoundNBT withItems = ((TileEntity) vase).func_189515_b(new CompoundNBT());
			((LockableLootTileEntity) vase).func_189404_a(new ResourceLocation("chests/simple_dungeon"), 1L);
			// Once a loot table is set, the written tag has no Items key at all.
			assertFalse(((TileEntity) vase).func_189515_b(new CompoundNBT()).func_74764_b("Items"));

			// The tag that did hold Items gets a LootTable entry added, and a fresh vase loading
			// it stays empty: the loot entry wins over the stored stacks.
			withItems.func_74778_a("LootTable", "chests/simple_dungeon");
			IInventory fresh = (IInventory) Vases.tileEntityTypes()[2].func_200968_a();
			((TileEntity) fresh).func_230337_a_(Vases.blocks()[2].func_176223_P(), withItems);
			assertTrue(fresh.func_191420_l());
		}

		@Test
		void theUpdatePacketGivesTheClientTheSameSlots() {
			Block[] blocks = Vases.blocks();
			for (int i = 0; i < blocks.length; i++) {
				IInventory server = Vases.place(new World(false), blocks[i]);
				server.func_70299_a(2, Vases.stack(12));
				IInventory client = Vases.place(new World(true), blocks[i]);
				((TileEntity) client).onDataPacket(null, ((TileEntity) server).func_189518_D_());
				assertEquals(contents(server), contents(client));
			}
		}
	}

	@Nested
	class Break {
		@Test
		void breakingSpillsTheContentsAndDropsOneVaseOfItsKind() {
			Block[] blocks = Vases.blocks();
			for (int i = 0; i < blocks.length; i++) {
				World world = new World(false);
				IInventory vase = Vases.place(world, blocks[i]);
				vase.func_70299_a(3, Vases.stack(20));
				vase.func_70299_a(6, Vases.stack(64));
				// Breaking with drops on must leave item entities inside the block's box for both
				// stacks and one vase item.
				assertTrue(world.func_225521_a_(Vases.POS, true, null));
				List<String> drops = new ArrayList<>();
				for (ItemEntity drop : world.func_217357_a(ItemEntity.class, new AxisAlignedBB(Vases.POS)))
					drops.add(drop.func_92059_d().toString());
				// Sorting the strings removes any dependence on drop order. For i = 0 this gives
				// "1 vase", "20 vase", "64 vase"; for i = 1 it gives "1 vase_blue" first.
				drops.sort(null);
				assertEquals(java.util.Arrays.asList("1 " + Vases.NAMES[i], "20 vase", "64 vase"), drops);
				assertSame(Blocks.field_150350_a, world.func_180495_p(Vases.POS).func_177230_c());
				// After breaking, no tile entity remains at the position.
				assertNull(world.func_175625_s(Vases.POS));
			}
		}

		@Test
		void turningToAnotherFacingKeepsTheContents() {
			World world = new World(false);
			IInventory vase = Vases.place(world, Vases.blocks()[3]);
			vase.func_70299_a(5, Vases.stack(30));
			// Setting the same block with another FACING value only changes the state. The same
			// tile entity object keeps slot 5's 30 items and nothing spills.
			world.func_180501_a(Vases.POS, Vases.blocks()[3].func_176223_P().func_206870_a(VaseBlock.CustomBlock.FACING, Direction.EAST), 3);
			assertSame(vase, world.func_175625_s(Vases.POS));
			assertEquals(30, vase.func_70301_a(5).func_190916_E());
			assertTrue(world.func_217357_a(ItemEntity.class, new AxisAlignedBB(Vases.POS)).isEmpty());
		}
	}

	@Nested
	class Automation {
		private IItemHandler handler(IInventory vase, Direction side) {
			// orElse(null) means a missing handler shows up as a NullPointerException on the
			// test's next call.
			return ((TileEntity) vase).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).orElse(null);
		}

		@Test
		void aStackInsertedFromEachSideLandsInTheVaseAndComesBackOut() {
			for (Block block : Vases.blocks()) {
				IInventory vase = Vases.place(new World(false), block);
				// All six sides must expose the same ten slots; aQueryWithoutASideReachesTheSlots
				// covers the null side.
				for (Direction side : Direction.values()) {
					IItemHandler handler = handler(vase, side);
					assertEquals(10, handler.getSlots());
					// An empty remainder means all 16 went in. Extracting up to 64 then returns
					// only those 16 and leaves the vase empty.
					assertTrue(handler.insertItem(7, Vases.stack(16), false).func_190926_b());
					assertEquals(16, vase.func_70301_a(7).func_190916_E());
					assertEquals(16, handler.extractItem(7, 64, false).func_190916_E());
					assertTrue(vase.func_191420_l());
				}
			}
		}

		@Test
		void aFullVaseHandsTheStackBack() {
			IInventory vase = Vases.place(new World(false), Vases.blocks()[4]);
			for (int slot = 0; slot < 10; slot++)
				vase.func_70299_a(slot, Vases.stack(64));
			IItemHandler handler = handler(vase, Direction.DOWN);
			for (int slot = 0; slot < 10; slot++)
				assertEquals(5, handler.insertItem(slot, Vases.stack(5), false).func_190916_E());
		}

		@Test
		void aQueryWithoutASideReachesTheSlots() {
			IInventory vase = Vases.place(new World(false), Vases.blocks()[0]);
			IItemHandler handler = handler(vase, null);
			assertEquals(10, handler.getSlots());
			handler.insertItem(9, Vases.stack(2), false);
			assertEquals(2, vase.func_70301_a(9).func_190916_E());
		}

		@Test
		void theHandlersAreGoneOnceTheVaseIsRemoved() {
			World world = new World(false);
			TileEntity vase = (TileEntity) Vases.place(world, Vases.blocks()[0]);
			LazyOptional<IItemHandler> sided = vase.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH);
			LazyOptional<IItemHandler> whole = vase.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
			assertTrue(sided.isPresent() && whole.isPresent());
			// Breaking without drops must turn both LazyOptionals taken earlier absent, and new
			// queries on the removed tile entity must find nothing.
			world.func_225521_a_(Vases.POS, false, null);
			assertFalse(sided.isPresent() || whole.isPresent());
			assertFalse(vase.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH).isPresent());
			assertFalse(vase.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).isPresent());
		}

		@Test
		void theComparatorReadsHowFullTheVaseIs() {
			World world = new World(false);
			Block block = Vases.blocks()[0];
			IInventory vase = Vases.place(world, block);
			// An empty vase reads 0, one item reads 1, and all ten slots at 64 read 15.
			assertEquals(0, block.func_180641_l(block.func_176223_P(), world, Vases.POS));
			vase.func_70299_a(0, Vases.stack(1));
			assertEquals(1, block.func_180641_l(block.func_176223_P(), world, Vases.POS));
			for (int slot = 0; slot < 10; slot++)
				vase.func_70299_a(slot, Vases.stack(64));
			assertEquals(15, block.func_180641_l(block.func_176223_P(), world, Vases.POS));
			// Another vase's tile entity is not this vase's.
			Vases.place(world, Vases.blocks()[1]).func_70299_a(0, Vases.stack(64));
			assertEquals(0, block.func_180641_l(block.func_176223_P(), world, Vases.POS));
		}

		@Test
		void aBlockEventWithoutATileEntityReturnsFalse() {
			Block block = Vases.blocks()[0];
			// Nothing is placed in this fresh world, so no tile entity exists at Vases.POS.
			assertFalse(block.func_189539_a(block.func_176223_P(), new World(false), Vases.POS, 1, 0));
		}
	}
}
