// Stand-in for Minecraft's shape-combining function: OR, the one the mod joins boxes with.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
	IBooleanFunction field_223244_o_ = (first, second) -> first || second;

	boolean apply(boolean first, boolean second);
}
