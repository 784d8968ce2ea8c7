// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Declares no methods here; the game's interface gives the screen's menu.
 */
public interface MenuAccess<T extends AbstractContainerMenu> {
}
