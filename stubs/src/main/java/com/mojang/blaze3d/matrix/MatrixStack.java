// Stand-in for Minecraft's render matrix stack: the renderer is not rebuilt here.
package com.mojang.blaze3d.matrix;

/**
 * Empty here, unlike Minecraft's, which holds a stack of matrices.
 */
public class MatrixStack {
}
