// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final List<ItemStack> items;

	public SimpleContainer(int size) {
		items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... stacks) {
		items = new ArrayList<>(Arrays.asList(stacks));
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	/**
	 * Unlike the game, setting a slot skips setChanged (m_6596_) and does not cut oversized stacks
	 * down.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
