// Stand-in for the Kleiders custom player renderer API, written from the mod's callers: not the real class.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

/** A player renderer with a texture of its own; draws nothing. */
public class ExternalPlayerRenderer extends PlayerRenderer {
	private final ResourceLocation texture;

	public ExternalPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture) {
		super(context, false);
		this.texture = texture;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		m_7392_(player, yaw, partialTick, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}
}
