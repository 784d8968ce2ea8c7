// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

/** Draws nothing: each text drawn is recorded with its place on the screen. */
public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return draw(poseStack, text.getString(), x, y);
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		return draw(poseStack, text, x, y);
	}

	private int draw(PoseStack poseStack, String text, float x, float y) {
		RenderSystem.drawn.add("text " + (poseStack.offsetX() + (int) x) + " " + (poseStack.offsetY() + (int) y) + " " + text);
		// Six per character; the game measures each glyph.
		return (int) x + 6 * text.length();
	}
}
