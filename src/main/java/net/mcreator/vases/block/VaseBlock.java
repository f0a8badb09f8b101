/*
 * Registers a vase block, its block item and its tile entity type with the mod's element system,
 * then supplies the block's behaviour and the item storage behind it. The constructor puts a
 * handler on the mod event bus that registers the tile entity type, and the static block and
 * tileEntityType fields are filled by ObjectHolder injection, so both read null until registration
 * has run. Right-clicking on the server opens VaseStorageGui's container through NetworkHooks with
 * the block position written into a packet buffer. CustomTileEntity holds the item stacks, saves
 * and loads them through NBT, copies them to the client in update packets and exposes them per
 * side through SidedInvWrapper handlers.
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
public class VaseBlock extends VasesModElements.ModElement {
	/**
	 * Both fields use the name vases:vase; ObjectHolder looks each one up in the registry matching
	 * its field type, so the same name serves the block and the tile entity type.
	 */
	@ObjectHolder("vases:vase")
	public static final Block block = null;
	@ObjectHolder("vases:vase")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public VaseBlock(VasesModElements instance) {
		super(instance, 1);
		// The handler only receives the tile entity registry event if it is on the mod bus by
		// then, and without it tileEntityType stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are added so the block and item are built when the element system runs them;
		// the item supplier reads the static block field, so it must run after the block is
		// registered and injected, or block is still null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// The builder is tied to block, so this needs block to be injected already;
			// setRegistryName gives the vase name that the tileEntityType holder looks up.
			event.getRegistry()
					.register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("vase"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, since RenderTypeLookup is client-side code; it sets the render
		// layer used for this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * func_206840_a adds FACING to the state container, and the constructor sets it to NORTH
		 * in the default state.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The material, sound type, the 1f and 10f pair and both lambdas go to the property
			// builder as they stand; s -> 0 gives 0 for every state and the three-argument lambda
			// gives false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Nothing in this class changes FACING when the block is placed, so a placed vase
			// keeps NORTH unless other code sets it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("vase");
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// Answers true whenever the neighbouring state belongs to this same block, whatever
			// side is asked; any other neighbour is left to the superclass.
			if (adjacentBlockState.func_177230_c() == this)
				return true;
			return super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state, reader and position.
			return true;
		}
		/**
		 * Each shape folds ten boxes into one with VoxelShapes and IBooleanFunction; the stream is
		 * never empty, so get() cannot fail. All four fields use the same box list, and every box
		 * is centred on 8 in both of its other axes, so a rotated copy would match anyway. The top
		 * two boxes reach 19, above the 16 of the others' scale.
		 */
		protected static final VoxelShape SHAPE_W = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
				Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_E = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
				Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
				Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		protected static final VoxelShape SHAPE_S = Stream.of(Block.func_208617_a(5, 0, 5, 11, 1, 11), Block.func_208617_a(4, 14, 4, 12, 15, 12), Block.func_208617_a(3, 11, 3, 13, 12, 13),
				Block.func_208617_a(2, 3, 2, 14, 11, 14), Block.func_208617_a(3, 13, 3, 13, 14, 13), Block.func_208617_a(2, 12, 2, 14, 13, 14),
				Block.func_208617_a(3, 2, 3, 13, 3, 13), Block.func_208617_a(4, 1, 4, 12, 2, 12), Block.func_208617_a(5, 15, 5, 11, 17, 11),
				Block.func_208617_a(4, 17, 4, 12, 19, 12)).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The four horizontal facings map to their own fields; the default branch returns
			// SHAPE_W for any other value.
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
			// When the superclass's loot list is empty, one vase item is dropped instead, so
			// breaking the block still gives itself back.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The superclass result is discarded; the method returns SUCCESS on both sides even
			// when no screen opens.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			// The coordinates are copied into locals so the anonymous provider can rebuild the
			// position.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof ServerPlayerEntity) {
				// Only a server player gets the screen; openGui sends the third argument, the
				// position, to the client as extra data.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Vase");
					}
					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side container gets a fresh buffer holding only the position,
						// so both sides hand GuiContainerMod a buffer with the same position.
						return new VaseStorageGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}
		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			// Null when the position has no tile entity or one that is not a container provider.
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
			// Forwards the event id and parameter to the tile entity at pos and returns its
			// answer, or false when there is none.
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}
		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// The items are handed to InventoryHelper and neighbours updated only when the block
			// itself changes; a change that keeps the block, such as a new FACING, skips the
			// superclass call as well, so the tile entity and its stacks remain.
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
			// Returns true for every state.
			return true;
		}
		@Override
		public int func_180641_l(BlockState blockState, World world, BlockPos pos) {
			// Derived from the stored stacks through Container.func_94526_b; 0 when the position
			// holds no CustomTileEntity.
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}
	}
	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Built with 10 entries, each the empty stack; func_70302_i_ returns this list's size, so
		 * that count sets the slot range in func_180463_a and the list size used when loading.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(10, ItemStack.field_190927_a);
		protected CustomTileEntity() {
			super(tileEntityType);
		}
		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// When func_184283_b returns false, a new list of the current size is made and then
			// filled from compound, so slots missing from the tag end up empty instead of keeping
			// earlier items.
			if (!this.func_184283_b(compound)) {
				this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
				ItemStackHelper.func_191283_b(compound, this.stacks);
			}
		}
		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Mirrors loading: stacks are written only when func_184282_c returns false, and the
			// same compound is returned either way.
			if (!this.func_184282_c(compound)) {
				ItemStackHelper.func_191282_a(compound, this.stacks);
			}
			return compound;
		}
		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries the output of func_189517_E_, which writes into a fresh compound;
			// onDataPacket reads it back through func_230337_a_ with the current state, so the
			// client copy gets the same stacks.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}
		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}
		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}
		@Override
		public int func_70302_i_() {
			return stacks.size();
		}
		@Override
		public boolean func_191420_l() {
			// Returns false at the first stack whose func_190926_b is false, true otherwise,
			// including for a zero-length list.
			for (ItemStack itemstack : this.stacks) {
				if (!itemstack.func_190926_b())
					return false;
			}
			return true;
		}
		@Override
		public ITextComponent func_213907_g() {
			return new StringTextComponent("vase");
		}
		@Override
		public int func_70297_j_() {
			// Returns 64 for every slot.
			return 64;
		}
		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			// Builds the same container as the block's right-click handler, with this tile
			// entity's position in a fresh buffer.
			return new VaseStorageGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}
		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Vase");
		}
		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}
		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			this.stacks = stacks;
		}
		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			return true;
		}
		@Override
		public int[] func_180463_a(Direction side) {
			// Every index from 0 to size minus one is offered to each side, 0 to 9 for a 10-entry
			// list.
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
		 * One wrapper per Direction value, made once with the tile entity; getCapability indexes
		 * with facing.ordinal(), which matches because Direction.values() lists the constants in
		 * ordinal order.
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// Wrappers are handed out only while field_145846_f is false and a side is given; a
			// null facing or any other capability goes to the superclass.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}
		@Override
		public void func_145843_s() {
			// After the superclass call every side's handler is invalidated, so holders of these
			// LazyOptionals see them as no longer present.
			super.func_145843_s();
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}
	}
}
