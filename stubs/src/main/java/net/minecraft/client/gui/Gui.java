// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD: drawing it posts RenderGuiEvent.Pre, which the mod's overlays draw on. */
public class Gui extends GuiComponent {
	protected final Minecraft f_92986_;

	public Gui(Minecraft minecraft) {
		this.f_92986_ = minecraft;
	}

	public void m_93030_(PoseStack poseStack, float partialTick) {
		// No Post follows, unlike Forge's GUI.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(f_92986_.m_91268_(), poseStack, partialTick));
	}
}
