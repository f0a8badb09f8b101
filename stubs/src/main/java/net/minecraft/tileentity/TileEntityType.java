// Stand-in for Minecraft's TileEntityType: makes its tile entity.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;

	private TileEntityType(Supplier<? extends T> factory) {
		this.factory = factory;
	}

	@Nullable
	public T func_200968_a() {
		return this.factory.get();
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;

		private Builder(Supplier<? extends T> factory) {
			this.factory = factory;
		}

		/**
		 * The valid blocks are dropped, unlike Minecraft, which keeps them to check which blocks
		 * may hold this type.
		 */
		public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
			return new TileEntityType.Builder<>(factory);
		}

		public TileEntityType<T> func_206865_a(Type<?> dataFixerType) {
			return new TileEntityType<>(this.factory);
		}
	}
}
