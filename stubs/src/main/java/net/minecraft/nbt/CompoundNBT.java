// Stand-in for Minecraft's compound NBT tag: named values, the same ones as the game's for what is read and
// written here. Missing values read as empty, zero or a new tag, as in the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tagMap = new HashMap<>();

	public boolean func_74764_b(String key) {
		return this.tagMap.containsKey(key);
	}

	public void func_74778_a(String key, String value) {
		this.tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74774_a(String key, byte value) {
		this.tagMap.put(key, value);
	}

	public byte func_74771_c(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof Byte ? (Byte) value : 0;
	}

	public INBT func_218657_a(String key, INBT value) {
		Object previous = this.tagMap.put(key, value);
		return previous instanceof INBT ? (INBT) previous : null;
	}

	public ListNBT func_150295_c(String key, int type) {
		Object value = this.tagMap.get(key);
		// Ignores the type; the game's returns a new list when a non-empty stored list holds
		// another type.
		return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
	}
}
