/*
 * Checks on the classpath that every vase has its resource files. These are a blockstate with one
 * variant for each FACING value, the model each variant names, that model's "all" texture, an item
 * model, and an English name equal to Vases.TITLES. A missing file fails through assertNotNull
 * with the path as the message. A missing JSON key leaves Gson returning null and fails on the
 * next call.
 */
package net.mcreator.vases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.vases.block.VaseBlock;
import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;

class AssetsTest {
	private static InputStream asset(String kind, String location, String extension) {
		ResourceLocation name = new ResourceLocation(location);
		// For example, kind lang with vases:en_us and .json gives assets/vases/lang/en_us.json.
		String path = "assets/" + name.toString().replace(":", "/" + kind + "/") + extension;
		InputStream stream = AssetsTest.class.getClassLoader().getResourceAsStream(path);
		assertNotNull(stream, path);
		return stream;
	}

	private static JsonObject json(String kind, String location) {
		return new JsonParser().parse(new InputStreamReader(asset(kind, location, ".json"), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	@Test
	void eachVaseHasItsBlockstateModelsTextureAndEnglishName() {
		JsonObject english = json("lang", "vases:en_us");
		Block[] blocks = Vases.blocks();
		for (int i = 0; i < blocks.length; i++) {
			String name = blocks[i].getRegistryName().toString();
			JsonObject variants = json("blockstates", name).getAsJsonObject("variants");
			for (Direction facing : VaseBlock.CustomBlock.FACING.func_177700_c()) {
				// Each variant key is the property's name, "=", and the enum constant's name in
				// lower case.
				String variant = VaseBlock.CustomBlock.FACING.func_177701_a() + "=" + facing.name().toLowerCase();
				JsonObject model = json("models", variants.getAsJsonObject(variant).get("model").getAsString());
				asset("textures", model.getAsJsonObject("textures").get("all").getAsString(), ".png");
			}
			json("models", "vases:item/" + blocks[i].getRegistryName().func_110623_a());
			// The index i ties blocks, TITLES and NAMES together, so all three must list the vases
			// in the same order.
			assertEquals(Vases.TITLES[i], english.get("block.vases." + Vases.NAMES[i]).getAsString());
		}
	}
}
