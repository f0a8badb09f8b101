/*
 * Registers a blue vase as a mod element: a block, its block item and a tile entity type, where
 * the block's tile entity holds ten item slots. When a server player uses the block, it opens the
 * VaseStorageGui container with the block position written into a packet buffer, and the tile
 * entity can build the same container itself. The tile entity writes its stacks to NBT and sends
 * that same NBT to clients, and it exposes one SidedInvWrapper per direction through the
 * item-handler capability. The static block and tileEntityType fields are filled by the registry
 * under the vases:vase_blue id, so any code reading them must run after registration.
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
public class VaseBlueBlock extends VasesModElements.ModElement {
	/**
	 * Forge's object holder injection replaces the null after registration; both fields are read
	 * later by the block item supplier and by the tile entity constructor.
	 */
	@ObjectHolder("vases:vase_blue")
	public static final Block block = null;
	@ObjectHolder("vases:vase_blue")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public VaseBlueBlock(VasesModElements instance) {
		super(instance, 3);
		// The tile entity type is registered from a handler on the mod event bus, because the
		// registry event for tile entity types is posted there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are suppliers, so the block item lambda reads the static block field only when it
		// is invoked; invoking it before the block is registered would pass null to BlockItem.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// The registry name vase_blue must match the @ObjectHolder id on tileEntityType, or
			// that field is never filled and CustomTileEntity's constructor receives null.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("vase_blue"));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, so server code never loads the render classes used here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * The default state set in the constructor faces NORTH; the property is valid there only
		 * because func_206840_a adds it to the state container.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The light function returns 0 for every state, and the final predicate returns false
			// for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("vase_blue");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// A neighbouring state of this same block returns true straight away; any other
			// neighbour falls through to the parent's rule.
			if (adjacentBlockState.func_177230_c() == this)
				return true;
			return super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Ten boxes are merged pairwise by reduce with VoxelShapes.func_197878_a; the top box
		 * reaches 19 on the y axis, taller than the others. get() cannot fail because the stream
		 * always holds ten elements.
		 */
		protected static final VoxelShape SHAPE_W = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12),
				Block.func_208617_a(3, 11, 3, 13, 12, 13), Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11), Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();
		/**
		 * SHAPE_E, SHAPE_N and SHAPE_S are built from exactly the same ten boxes as SHAPE_W, so
		 * every facing yields an identical outline; giving one facing a different outline means
		 * editing that shape's boxes on their own.
		 */
		protected static final VoxelShape SHAPE_E = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12),
				Block.func_208617_a(3, 11, 3, 13, 12, 13), Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11), Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();
		protected static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12),
				Block.func_208617_a(3, 11, 3, 13, 12, 13), Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11), Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();
		protected static final VoxelShape SHAPE_S = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12),
				Block.func_208617_a(3, 11, 3, 13, 12, 13), Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13),
				Block.func_208617_a(2, 12, 2, 14, 13, 14), Block.func_208617_a(3, 2, 3, 13, 3, 13),
				Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11), Block.func_208617_a(4, 17, 4, 12, 19, 12))
				.reduce((v1, v2) -> {
					return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
				}).get();
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// Picks the shape by FACING, so a vase facing EAST returns SHAPE_E. Any other value
			// falls to the default and returns SHAPE_W.
			switch (state.func_177229_b(FACING)) {
			case NORTH :
				return SHAPE_N;
			case SOUTH :
				return SHAPE_S;
			case EAST :
				return SHAPE_E;
			case WEST :
				return SHAPE_W;
			default :
				return SHAPE_W;
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used whenever there are any; only an empty result falls back to
			// one vase item, so the block still drops itself without a loot table. The stored
			// items are dropped separately in func_196243_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's result is discarded. The GUI opens only for a ServerPlayerEntity, and
			// openGui also sends the position to the client, so both sides build GuiContainerMod
			// for the same block.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {

					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Blue Vase");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new VaseStorageGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			// SUCCESS is returned on both sides, whether or not a GUI was opened.
			return ActionResultType.SUCCESS;
		}

		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			// Returns the tile entity as the provider when it implements INamedContainerProvider,
			// otherwise null.
			TileEntity tileEntity = worldIn.func_175625_s(pos);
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
			// The parent is called first, and then the event id and parameter are forwarded to the
			// tile entity at pos. The result is false when there is no tile entity.
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Acts only when the block itself changes, not when only its state changes (for
			// example FACING), so changing the facing keeps the contents. Every stack is dropped
			// at pos before the parent call, while the tile entity can still be fetched, and
			// neighbours are notified after that.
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
			// Any other tile entity, or none at all, gives 0.
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}
	}

	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Ten slots, each starting as ItemStack.field_190927_a. func_70302_i_ reports this list's
		 * size, so changing 10 changes the slot count, the slots each side exposes and the size of
		 * the list rebuilt on load.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(10, ItemStack.field_190927_a);
		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// The list is rebuilt at the current size before reading, so slots that are absent
			// from the NBT become empty instead of keeping their old contents.
			if (!this.func_184283_b(compound)) {
				this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
				ItemStackHelper.func_191283_b(compound, this.stacks);
			}
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// The stacks are written only when func_184282_c returns false; the same compound that
			// was passed in is returned.
			if (!this.func_184282_c(compound)) {
				ItemStackHelper.func_191282_a(compound, this.stacks);
			}
			return compound;
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The update packet carries the full NBT built by func_189517_E_, so clients receive
			// every slot, not only the slots that changed.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			// Client-side reception feeds the packet's NBT back through the same load path, using
			// the current block state.
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			// Returns false at the first stack that is not empty; true only when all ten are
			// empty.
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public ITextComponent func_213907_g() {
			// This string is separate from the "Blue Vase" text returned by func_145748_c_ and by
			// the block's provider.
			return new StringTextComponent("vase_blue");
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}

		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			// Builds the same container as the block's own provider, but takes the position from
			// this tile entity.
			return new VaseStorageGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Blue Vase");
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}

		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			// Replaces the list reference wholesale, so later reads and writes, including
			// func_70302_i_, use the new list.
			this.stacks = stacks;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any item is accepted in any slot; func_180462_a delegates here, so insertion from
			// every side is equally open, and func_180461_b allows extraction everywhere.
			return true;
		}

		@Override
		public int[] func_180463_a(Direction side) {
			// Every side exposes all slots; with ten stacks this is [0, 1, …, 9].
			return IntStream.range(0, this.func_70302_i_()).toArray();
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
			return this.func_94041_b(index, stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
			return true;
		}

		/**
		 * One wrapper per Direction, in Direction.values() order, so handlers[facing.ordinal()]
		 * selects the wrapper for that side.
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// The item handler is served only while field_145846_f is false and a side is given; a
			// null side or any other capability goes to the parent.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}

		@Override
		public void func_145843_s() {
			// After the parent call, every handler is invalidated, so code holding one of these
			// LazyOptionals sees it become empty.
			super.func_145843_s();
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}

	}

}
