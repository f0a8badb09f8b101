/*
 * Client screen for the vase storage menu: a 176 by 166 panel that matches the slot positions laid
 * out in VaseStorageGui, with one texture from the vases namespace drawn as its background.
 */
package net.mcreator.vases.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VaseStorageGuiWindow extends ContainerScreen<VaseStorageGui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("vases:textures/vase_storage.png");
	public VaseStorageGuiWindow(VaseStorageGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The width of 176 covers the last hotbar slot at x = 8 + 8 * 18 = 152 plus its 16 pixels.
		// The height of 166 covers the hotbar row at y = 142 plus 16.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The background is drawn here; the slots are drawn over it by the parent screen.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The panel size is passed twice, once as the area drawn from the texture's corner and
		// once as the texture's own size.
		func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}
}
