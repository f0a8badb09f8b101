// Stand-in for Minecraft's StateHolder: property values, and the sibling state for a changed value.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	// Every state of the owner by its values, set by the StateContainer.
	Map<Map<Property<?>, Comparable<?>>, S> states;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
		changed.put(property, value);
		S state = this.states.get(changed);
		// A property the state lacks also ends here with this message, unlike Minecraft, which
		// says it does not exist.
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner);
		return state;
	}
}
