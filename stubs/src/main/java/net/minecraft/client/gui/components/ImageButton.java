// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A button drawn from a texture: u/v of its normal state, yDiffTex down to its hovered state. */
public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		// The texture offsets and sizes are ignored here; the game's button draws itself from
		// them.
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.resourceLocation = texture;
	}

	@Override
	protected String shown() {
		return resourceLocation.toString();
	}
}
