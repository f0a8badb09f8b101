/*
 * Loads the mod through Vases and checks, for each name in Vases.NAMES, that the block, its block
 * item and its tile entity type are the same objects registered under vases:<name>. It also checks
 * that the storage container type is registered. A second test checks that every vase's default
 * state can render in the cutout layer after loading.
 */
package net.mcreator.vases;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void eachVaseRegistersItsBlockItemAndTileEntityTypeUnderItsName() {
		Block[] blocks = Vases.blocks();
		for (int i = 0; i < blocks.length; i++) {
			ResourceLocation name = new ResourceLocation("vases", Vases.NAMES[i]);
			assertNotNull(blocks[i], name.toString());
			// assertSame rather than assertEquals, so a second instance built under the same name
			// would fail.
			assertSame(blocks[i], ForgeRegistries.BLOCKS.getValue(name));
			Item item = ForgeRegistries.ITEMS.getValue(name);
			// The cast fails if the item registered under the vase's name is not a BlockItem.
			assertSame(blocks[i], ((BlockItem) item).func_179223_d());
			assertSame(ItemGroup.field_78030_b, item.func_77640_w());
			assertNotNull(Vases.tileEntityTypes()[i], name.toString());
			assertSame(Vases.tileEntityTypes()[i], ForgeRegistries.TILE_ENTITIES.getValue(name));
		}
		assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("vases:vase_storage")));
	}

	@Test
	void clientSetupPutsEachVaseInTheCutoutLayer() {
		for (Block block : Vases.blocks())
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), block.getRegistryName().toString());
	}
}
