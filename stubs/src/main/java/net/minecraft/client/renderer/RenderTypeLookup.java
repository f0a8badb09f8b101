// Stand-in for Minecraft's render layer lookup, with Forge's setter and query.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> blockRenderTypes = new HashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		blockRenderTypes.put(block, type);
	}

	public static boolean canRenderInLayer(BlockState state, RenderType type) {
		// An unregistered block matches no layer in this stub; Forge's gives it the solid layer.
		return blockRenderTypes.get(state.func_177230_c()) == type;
	}
}
