// Stand-in for Forge's LazyOptional: a value made on first use, handed out until it is invalidated.
package net.minecraftforge.common.util;

import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	@Nullable
	private final NonNullSupplier<T> supplier;
	@Nullable
	private T resolved;
	private boolean isValid = true;

	private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	@Nullable
	private T getValue() {
		if (!this.isValid || this.supplier == null)
			return null;
		// A null from the supplier is kept, and the supplier is asked again next time, unlike
		// Forge, which throws.
		if (this.resolved == null)
			this.resolved = this.supplier.get();
		return this.resolved;
	}

	public boolean isPresent() {
		return this.getValue() != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T value = this.getValue();
		if (value != null)
			consumer.accept(value);
	}

	public T orElse(T other) {
		T value = this.getValue();
		return value != null ? value : other;
	}

	/**
	 * No listeners run, unlike Forge.
	 */
	public void invalidate() {
		this.isValid = false;
	}
}
