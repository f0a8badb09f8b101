// Stand-in for Minecraft's NonNullList: a fixed-size list filled with a default, or a growing one.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Accepts null and throws on clear, unlike Minecraft, which rejects null and supports clear.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;

	protected NonNullList(List<E> delegate) {
		this.delegate = delegate;
	}

	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<>(new ArrayList<>());
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		@SuppressWarnings("unchecked")
		E[] elements = (E[]) new Object[size];
		Arrays.fill(elements, fill);
		return new NonNullList<>(Arrays.asList(elements));
	}

	@Override
	public E get(int index) {
		return this.delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		return this.delegate.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		this.delegate.add(index, element);
	}

	@Override
	public int size() {
		return this.delegate.size();
	}
}
