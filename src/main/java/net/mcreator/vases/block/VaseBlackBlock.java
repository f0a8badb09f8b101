/*
 * Defines a black vase block that stores ten item stacks and opens a VaseStorageGui container when
 * used. The constructor hooks a handler onto the mod event bus, and that handler registers the
 * tile entity type for the block. initElements queues the block and its item, and clientLoad sets
 * the block's render layer on the client. CustomBlock handles facing, shape, drops and
 * interaction, and spills its contents when it is replaced by another block. CustomTileEntity
 * holds the stacks, saves them to NBT, mirrors them to clients through update packets, and exposes
 * them on every side through one item handler per direction.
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
public class VaseBlackBlock extends VasesModElements.ModElement {
	/**
	 * The block and the tile entity type share the id vases:vase_black but come from different
	 * registries. Both fields stay null until registry injection fills them, so neither may be
	 * read before registration.
	 */
	@ObjectHolder("vases:vase_black")
	public static final Block block = null;
	@ObjectHolder("vases:vase_black")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public VaseBlackBlock(VasesModElements instance) {
		super(instance, 3);
		// The handler goes on the mod bus so that its @SubscribeEvent method receives the tile
		// entity registry event. The event passed to clientLoad comes from elsewhere.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it is called, so it must run after the block holder
		// is filled. The item takes the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {

		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// The type is built for block alone, and its name vase_black matches the @ObjectHolder
			// on tileEntityType, which is how that field gets filled.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("vase_black"));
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
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// This only works because func_206840_a has already added FACING to the state
			// container. The default state faces NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("vase_black");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// A neighbour of the same block always returns true; every other neighbour is left to
			// the superclass.
			if (adjacentBlockState.func_177230_c() == this)
				return true;
			return super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * All four shapes union the same ten boxes in the same order, so every facing gets an
		 * identical shape. reduce(...).get() cannot fail, because the stream is never empty.
		 */
		protected static final VoxelShape SHAPE_W = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11),
				Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_E = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11),
				Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11),
				Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_S = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11),
				Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return SHAPE_N;
			case SOUTH:
				return SHAPE_S;
			case EAST:
				return SHAPE_E;
			case WEST:
				return SHAPE_W;
			// Any value other than the four listed falls back to SHAPE_W.
			default:
				return SHAPE_W;
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be declared here; setting it in the constructor otherwise throws because
			// the state has no such property.
			builder.func_206894_a(FACING);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the superclass win whenever there are any. If that list is empty, for
			// example with no loot table, exactly one vase item is dropped instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The superclass result is ignored, so every path returns SUCCESS.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Only the server opens the menu. On the client the call still returns SUCCESS, which
			// consumes the click without opening anything locally. The trailing BlockPos argument
			// is sent to the client with the open request.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Black Vase");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The container is given a fresh buffer that holds only the clicked
						// position, the same position that is sent to the client.
						return new VaseStorageGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}

		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			// A tile entity that is not a provider gives null.
			return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new VaseBlackBlock.CustomTileEntity();
		}

		@Override
		public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
			// The superclass result is discarded; the tile entity at pos decides the outcome, and
			// an empty position gives false.
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// A change that keeps the same block, such as a new FACING, skips everything,
			// including the superclass call. Only a real replacement spills the stored stacks and
			// then calls func_175666_e for this block.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof CustomTileEntity) {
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
			TileEntity tileentity = world.func_175625_s(pos);
			// Positions without a CustomTileEntity report 0.
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}
	}

	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Ten slots, all starting empty. This list's size is what func_70302_i_ reports, so it
		 * fixes the slot count everywhere else.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(10, ItemStack.field_190927_a);

		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// When func_184283_b returns true, the stacks are left as they are. Otherwise the list
			// is rebuilt at the current size and filled from the compound, so slots that are
			// missing from the saved data come back empty.
			if (!this.func_184283_b(compound)) {
				this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
				ItemStackHelper.func_191283_b(compound, stacks);
			}
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Items are written under the same kind of check as the read in func_230337_a_.
			if (!this.func_184282_c(compound)) {
				ItemStackHelper.func_191282_a(compound, this.stacks);
			}
			return compound;
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries the full save data from func_189515_b, so the client receives
			// every stack.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			// Client-side data from the packet is read back through the normal load path, using
			// the tile's current block state.
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			// Returns false at the first non-empty stack; a list with all ten slots empty gives
			// true.
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public ITextComponent func_213907_g() {
			return new StringTextComponent("vase_black");
		}

		@Override
		public int func_70297_j_() {
			// Each slot holds at most 64.
			return 64;
		}

		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			// The menu receives a buffer that holds this tile's own position, matching the layout
			// used when the block is clicked.
			return new VaseStorageGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Black Vase");
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}

		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			// Replaces the whole list, so any later save or size check uses the new list's length.
			this.stacks = stacks;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any item may go into any slot.
			return true;
		}

		@Override
		public int[] func_180463_a(Direction side) {
			// Every side sees every slot, 0 through 9 for the ten-slot list.
			return IntStream.range(0, this.func_70302_i_()).toArray();
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
			// Insertion from any side, including a null side, follows func_94041_b, so it is
			// always allowed.
			return this.func_94041_b(index, stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
			// Extraction is allowed from every slot on every side.
			return true;
		}

		/**
		 * One wrapper is created per Direction in values() order, which is why getCapability can
		 * index this array by facing.ordinal().
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// Side-specific item handler requests are served only while field_145846_f is false. A
			// null facing and every other capability go to the superclass.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}

		@Override
		public void func_145843_s() {
			super.func_145843_s();
			// All wrappers are invalidated after the superclass call, so that holders of the
			// LazyOptional values stop using this tile once it is removed.
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}
	}
}
