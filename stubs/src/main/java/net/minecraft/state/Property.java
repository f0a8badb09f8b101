// Stand-in for Minecraft's block state property: a name and its allowed values.
package net.minecraft.state;

import java.util.Collection;

/**
 * Properties compare by identity here, unlike Minecraft, which equates those with the same name
 * and value class.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Collection<T> allowedValues;

	protected Property(String name, Collection<T> allowedValues) {
		this.name = name;
		this.allowedValues = allowedValues;
	}

	public String func_177701_a() {
		return this.name;
	}

	public Collection<T> func_177700_c() {
		return this.allowedValues;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
