/*
 * Draws a thermometer HUD icon and temperature text for the local player on each pre-GUI render
 * event, anchored 189 pixels right of and 112 pixels above the screen centre. The player's level
 * and position are read once per frame and passed to each texture procedure and to the value
 * procedure; with no player, the level stays null and the position stays at zeros. A base icon is
 * drawn first, and each of four procedures may draw another icon at the same spot, so when several
 * are true the later one ends up on top. Render state changed for blending is restored at the end.
 */
package mc.sayda.creraces.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.procedures.ChangeTempTexture1Procedure;
import mc.sayda.creraces.procedures.ChangeTempTexture2Procedure;
import mc.sayda.creraces.procedures.ChangeTempTexture3Procedure;
import mc.sayda.creraces.procedures.ChangeTempTexture4Procedure;
import mc.sayda.creraces.procedures.TemperatureValueProcedure;
import mc.sayda.creraces.procedures.ThermometerShowTempProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class TemperatureOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Width and height are the window's scaled GUI size, so the anchor is the centre in GUI
		// pixels; e.g. a 480 by 270 GUI gives posX 240, posY 135 and the icon at (429, 23).
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth test and depth writes are turned off and alpha blending turned on so the icon
		// draws over the scene with its transparency; the closing calls restore these.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		// Only when this check passes is anything drawn; the state setup above and the restore
		// below run every frame regardless.
		if (ThermometerShowTempProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/thermometer1.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 189, posY + -112, (float) 0, (float) 0, 16, 16, 16, 16);
			// The four checks are independent, not else-if, so their order decides which icon is
			// left visible when more than one passes.
			if (ChangeTempTexture1Procedure.execute(world, x, y, z)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/thermometer.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 189, posY + -112, (float) 0, (float) 0, 16, 16, 16, 16);
			}
			if (ChangeTempTexture2Procedure.execute(world, x, y, z)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/thermometer2.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 189, posY + -112, (float) 0, (float) 0, 16, 16, 16, 16);
			}
			if (ChangeTempTexture3Procedure.execute(world, x, y, z)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/thermometer3.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 189, posY + -112, (float) 0, (float) 0, 16, 16, 16, 16);
			}
			if (ChangeTempTexture4Procedure.execute(world, x, y, z)) {
				RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/thermometer4.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 189, posY + -112, (float) 0, (float) 0, 16, 16, 16, 16);
			}
			// The text sits 18 pixels below the icon's top, just under the 16-pixel icon, in
			// opaque light grey.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), TemperatureValueProcedure.execute(world, x, y, z), posX + 189,
					posY + -94, -3355444);
		}
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		// Leaves the shader colour at white so later HUD drawing is not tinted.
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
