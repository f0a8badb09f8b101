// Stand-in for Minecraft's loot context: there are no loot tables here.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
