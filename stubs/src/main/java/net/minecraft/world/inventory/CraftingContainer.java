// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** The crafting grid of a menu. */
public class CraftingContainer extends SimpleContainer {
	public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
		// The menu is dropped, so it hears of no change, unlike the game.
		super(width * height);
	}
}
