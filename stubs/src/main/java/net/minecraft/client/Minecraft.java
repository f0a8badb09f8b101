// Stand-in for the Minecraft client: its current screen and texture manager. No window, no renderer.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	@Nullable
	public Screen field_71462_r;
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_147108_a(@Nullable Screen screen) {
		// Only stores the screen; Minecraft's also closes the old screen and sets up the new one.
		this.field_71462_r = screen;
	}

	public TextureManager func_110434_K() {
		return this.textureManager;
	}
}
