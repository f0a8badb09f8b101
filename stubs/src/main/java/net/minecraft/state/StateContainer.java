// Stand-in for Minecraft's StateContainer: one state for each combination of the properties' values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	/**
	 * Properties keep the order they were added in, unlike Minecraft, which sorts them by name.
	 */
	private StateContainer(O owner, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory, List<Property<?>> properties) {
		List<Map<Property<?>, Comparable<?>>> combinations = Collections.singletonList(new LinkedHashMap<>());
		for (Property<?> property : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<Property<?>, Comparable<?>> values : combinations) {
			S state = factory.apply(owner, values);
			state.states = this.states;
			this.states.put(values, state);
		}
	}

	// The first state: each property at its first value.
	public S func_177621_b() {
		return this.states.values().iterator().next();
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Nothing is checked here, unlike Minecraft, which throws on a duplicate property, a
		 * malformed name or fewer than two values.
		 */
		public StateContainer.Builder<O, S> func_206894_a(Property<?>... properties) {
			this.properties.addAll(Arrays.asList(properties));
			return this;
		}

		public StateContainer<O, S> func_206893_a(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(this.owner, factory, this.properties);
		}
	}
}
