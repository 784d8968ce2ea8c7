// Stand-in for blaze3d, written from the mod's callers: not the real class.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Nothing is rendered: textures bound, blits, texts and widgets drawn are recorded here for the host to print and clear. */
public class RenderSystem {
	/** In order: "texture ID", "blit X Y WxH", "text X Y TEXT". */
	public static final List<String> drawn = new ArrayList<>();
	/** The widgets whose render ran and drew them. */
	public static final List<Object> drawnWidgets = new ArrayList<>();

	public static void clearDrawn() {
		drawn.clear();
		drawnWidgets.clear();
	}

	/**
	 * The unit is ignored, unlike RenderSystem, which keeps one texture per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation texture) {
		drawn.add("texture " + texture);
	}

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_69465_() {
	}

	public static void m_69482_() {
	}

	public static void m_69458_(boolean mask) {
	}

	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}

	public static void m_69416_(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}
}
