// Stand-in for Minecraft's PacketBuffer. The game's extends netty's ByteBuf; this one writes to one it
// wraps, as netty's base for wrapping buffers is not public.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Writes three ints in this stub; the game's packs the position into one long.
		this.buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(this.buf.readInt(), this.buf.readInt(), this.buf.readInt());
	}
}
