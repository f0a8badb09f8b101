// Stand-in for Minecraft's list NBT tag.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> tagList = new ArrayList<>();

	public CompoundNBT func_150305_b(int index) {
		// An out-of-range index throws in this stub; the game's returns a new compound.
		INBT tag = this.tagList.get(index);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	@Override
	public INBT get(int index) {
		return this.tagList.get(index);
	}

	@Override
	public void add(int index, INBT tag) {
		this.tagList.add(index, tag);
	}

	@Override
	public int size() {
		return this.tagList.size();
	}
}
