// Stand-in for Mojang's DataFixerUpper type, which the game hands to tile entity types: nothing here reads it.
package com.mojang.datafixers.types;

/**
 * No members here, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {
}
