// The example: plays the host's part for the vases named on the command line, through the stand-in Forge.
// Arguments: vase names, then optionally how many stacks of the vase's own item to put into it.
package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class VasesExample {
	public static void main(String[] args) {
		ModLoader.get();
		List<String> names = new ArrayList<>();
		int stacks = 0;
		for (String arg : args) {
			if (arg.matches("\\d+"))
				stacks = Integer.parseInt(arg);
			else
				names.add(arg);
		}
		for (String name : names)
			show(new ResourceLocation("vases", name), stacks);
	}

	private static void show(ResourceLocation name, int stacks) {
		Block block = ForgeRegistries.BLOCKS.getValue(name);
		if (block == null) {
			System.out.println(name + ": not registered");
			return;
		}
		Item item = ForgeRegistries.ITEMS.getValue(name);
		TileEntityType<?> tileEntityType = ForgeRegistries.TILE_ENTITIES.getValue(name);
		System.out.println(name + ": block " + block.getClass().getName() + ", block item " + item.getRegistryName() + " of "
				+ ((BlockItem) item).func_179223_d().getRegistryName() + ", tile entity type " + tileEntityType.getRegistryName() + " making "
				+ tileEntityType.func_200968_a().getClass().getSimpleName());

		World world = new World(false);
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState state = block.func_176223_P();
		world.func_180501_a(pos, state, 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The stacks wait in the player's 27 main inventory slots, which follow the vase's 10 slots in the menu.
		int given = Math.min(stacks, 27);
		for (int i = 0; i < given; i++)
			player.field_71071_by.func_70299_a(9 + i, new ItemStack(item, 64));
		block.func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, null);
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		System.out.println("  right-click opens \"" + screen.func_231171_q_().getString() + "\" with "
				+ ((IHasContainer<?>) screen).func_212873_a_().field_75151_b.size() + " slots");

		Container menu = player.field_71070_bA;
		for (int i = 0; i < given; i++)
			menu.func_82846_b(player, 10 + i);
		int left = 0;
		for (int i = 0; i < given; i++)
			left += player.field_71071_by.func_70301_a(9 + i).func_190926_b() ? 0 : 1;
		System.out.println("  shift-clicked " + given + " stacks of 64 into it, " + left + " left with the player");

		CompoundNBT saved = world.func_175625_s(pos).func_189515_b(new CompoundNBT());
		TileEntity loaded = tileEntityType.func_200968_a();
		loaded.func_230337_a_(state, saved);
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < ((IInventory) loaded).func_70302_i_(); i++)
			slots.add(((IInventory) loaded).func_70301_a(i).toString());
		System.out.println("  saved and loaded into a fresh one: " + slots);
		System.out.println("  comparator level: " + block.func_180641_l(state, world, pos));

		world.func_225521_a_(pos, true, null);
		List<String> drops = new ArrayList<>();
		for (ItemEntity drop : world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos)))
			drops.add(drop.func_92059_d().toString());
		System.out.println("  broken, it drops: " + drops);
	}
}
