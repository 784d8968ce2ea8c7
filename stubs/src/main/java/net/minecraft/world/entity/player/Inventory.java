// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/** A player's items: slots 0-35 (0-8 the hotbar, the selected one in the main hand), 36-39 armor (feet to head), 40 the off hand. */
public class Inventory implements Container {
	private final ItemStack[] slots = new ItemStack[41];
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		java.util.Arrays.fill(slots, ItemStack.f_41583_);
	}

	/** Each held or worn item's inventory tick, with its index within its part (main 0-35, armor 0-3, off hand 0). */
	public void m_36068_() {
		for (int i = 0; i < slots.length; i++)
			if (!slots[i].m_41619_())
				slots[i].m_41666_(f_35978_.f_19853_, f_35978_, i < 36 ? i : i < 40 ? i - 36 : 0, i == f_35977_);
	}

	public ItemStack m_36056_() {
		return slots[f_35977_];
	}

	@Override
	public int m_6643_() {
		return slots.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < slots.length)
			slots[slot] = stack;
	}

	public boolean m_36063_(ItemStack stack) {
		for (ItemStack held : slots)
			if (!held.m_41619_() && held.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}

	/** Adds as much of the stack as fits (onto like stacks first, then into empty main slots); the stack keeps the rest. */
	public boolean m_36054_(ItemStack stack) {
		// Unlike the game, a creative player's leftover is kept and the off hand is never filled.
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			ItemStack held = slots[i];
			if (ItemHandlerHelper.canItemStacksStack(held, stack)) {
				int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
				if (moved > 0) {
					held.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (slots[i].m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack placed = stack.m_41777_();
				placed.m_41764_(moved);
				slots[i] = placed;
				stack.m_41774_(moved);
			}
		}
		if (stack.m_41613_() != before)
			m_6596_();
		return stack.m_41613_() < before;
	}

	/** Removes up to maxCount matching items (all with -1; none, only counting, with 0); the count removed or found. */
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		// Unlike the game, craftSlots and the carried item are neither counted nor cleared.
		int count = 0;
		for (int i = 0; i < slots.length; i++) {
			ItemStack held = slots[i];
			if (held.m_41619_() || !matches.test(held))
				continue;
			int take = maxCount < 0 ? held.m_41613_() : Math.min(maxCount - count, held.m_41613_());
			count += maxCount == 0 ? held.m_41613_() : take;
			if (maxCount != 0) {
				held.m_41774_(take);
				if (held.m_41619_())
					slots[i] = ItemStack.f_41583_;
				if (maxCount > 0 && count >= maxCount)
					break;
			}
		}
		if (count > 0 && maxCount != 0)
			m_6596_();
		return count;
	}
}
