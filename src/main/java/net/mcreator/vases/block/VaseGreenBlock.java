/*
 * Registers and runs a green vase, a block that holds a ten-slot item store and opens a shared
 * storage screen when used. The element's constructor hooks a registry listener for the
 * tile-entity type, and initElements queues suppliers for the block and its item. CustomBlock
 * handles facing, outline shape, drops, use, removal and comparator output, passing inventory work
 * to the CustomTileEntity at its position. CustomTileEntity keeps the stacks, saves and syncs
 * them, and exposes them per side through item-handler wrappers. Both static holder fields start
 * null and are read only from lambdas, listeners and constructors that run after registration.
 */
package net.mcreator.vases.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.mcreator.vases.VasesModElements;
import net.mcreator.vases.gui.VaseStorageGui;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;
import net.minecraftforge.registries.ObjectHolder;

@VasesModElements.ModElement.Tag
public class VaseGreenBlock extends VasesModElements.ModElement {
	@ObjectHolder("vases:vase_green")
	public static final Block block = null;
	@ObjectHolder("vases:vase_green")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public VaseGreenBlock(VasesModElements instance) {
		super(instance, 3);
		// The listener goes on the mod event bus so registerTileEntity runs during the tile-entity
		// registry event, when block is already set.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it is invoked, not here, so the BlockItem gets the
		// registered block and reuses its registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// The name must match the holder string on tileEntityType, or that field stays null
			// and CustomTileEntity cannot be constructed.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("vase_green"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.0f, 10.0f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("vase_green");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// Returns true whenever the neighbour is this same block; in every other case the
			// decision is left to the parent.
			return adjacentBlockState.func_177230_c() == this ? true : super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Ten boxes, given as corner coordinates, are folded pairwise into one shape; get() cannot
		 * fail because the stream is never empty, and the top box reaches y 19.
		 */
		protected static final VoxelShape SHAPE_W = Stream
				.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
						Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
						Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
						Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();

		protected static final VoxelShape SHAPE_E = Stream
				.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
						Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
						Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
						Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();

		protected static final VoxelShape SHAPE_N = Stream
				.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
						Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
						Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
						Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();

		protected static final VoxelShape SHAPE_S = Stream
				.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
						Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
						Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
						Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// Picks the shape constant for the state's facing; any value outside the four
			// horizontal cases falls back to SHAPE_W.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return SHAPE_N;
			case SOUTH:
				return SHAPE_S;
			case EAST:
				return SHAPE_E;
			case WEST:
				return SHAPE_W;
			default:
				return SHAPE_W;
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Prefers whatever the loot table yields; only when it yields nothing does the block
			// drop one copy of itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's result is ignored, and SUCCESS is returned on both sides even though
			// the screen is opened only for a server player.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Green Vase");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new VaseStorageGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}

		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			// Returns null when the tile entity at pos is missing or is not a container provider.
			return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			// Passes the block event to the tile entity and returns false if none is present at
			// pos.
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Runs only when the block itself is replaced, so a change of facing alone keeps the
			// stored items.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof CustomTileEntity) {
					// Contents are handed to InventoryHelper before the parent call, while the
					// tile entity can still be read at pos.
					InventoryHelper.func_180175_a(world, pos, (CustomTileEntity) tileentity);
					world.func_175666_e(pos, this);
				}
				super.func_196243_a(state, world, pos, newState, isMoving);
			}
		}

		@Override
		public boolean func_149740_M(BlockState state) {
			return true;
		}

		@Override
		public int func_180641_l(BlockState blockState, World world, BlockPos pos) {
			// Gives 0 when no vase tile entity is present; otherwise Container derives the value
			// from how full the stored stacks are.
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}

	}
	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Ten slots, all starting as the empty stack; the slot count, side slots and handlers all
		 * derive from this list's size.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(10, ItemStack.field_190927_a);
		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// Items are loaded only when the loot-table check on the tag returns false; a fresh
			// empty list means stacks held before the load do not carry over.
			if (!this.func_184283_b(compound)) {
				this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
				ItemStackHelper.func_191283_b(compound, this.stacks);
			}
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Writes the stacks only when the loot-table check returns false, and returns the same
			// compound it was given.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries the position, a zero type value and the full saved tag, so
			// clients receive the item contents too.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			// Reloads from the packet's tag using the block state currently held.
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			// Returns false on the first non-empty slot; with every slot empty, or with no slots,
			// the result is true.
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public ITextComponent func_213907_g() {
			return new StringTextComponent("vase_green");
		}

		@Override
		public int func_70297_j_() {
			// Caps each slot at 64 items.
			return 64;
		}

		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			// Builds the same container as the block's use path, with this tile entity's position
			// written into the buffer.
			return new VaseStorageGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Green Vase");
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}

		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			// Replaces the list outright, so its size becomes the new slot count.
			this.stacks = stacks;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			return true;
		}

		@Override
		public int[] func_180463_a(Direction side) {
			// Every side sees every slot, for example indices 0 through 9 for the ten-slot list.
			return IntStream.range(0, this.func_70302_i_()).toArray();
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
			return this.func_94041_b(index, stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
			// Extraction is allowed from any slot through any side.
			return true;
		}

		/**
		 * One wrapper per direction, so handlers[facing.ordinal()] matches the side asked for.
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// A null facing, a set field_145846_f or any other capability falls through to the
			// parent.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}

		@Override
		public void func_145843_s() {
			super.func_145843_s();
			// Invalidating the wrappers tells holders of these handlers to stop using them once
			// the tile entity is removed.
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}

	}

}
