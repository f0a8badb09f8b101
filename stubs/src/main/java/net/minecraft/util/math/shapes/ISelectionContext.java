// Stand-in for Minecraft's shape selection context: nothing here reads it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
