// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/** What the server's menu tells the client when a slot changes. */
public interface ContainerSynchronizer {
	void m_142589_(AbstractContainerMenu menu, int slot, ItemStack stack);
}
