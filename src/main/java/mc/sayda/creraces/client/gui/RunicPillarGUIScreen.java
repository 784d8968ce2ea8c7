/*
 * Client screen for the runic pillar container that draws a single 176 by 120 background texture
 * and one title label, with no buttons. It holds the menu's static guistate map but adds nothing
 * to it. It pairs m_90926_(true) in m_7856_ with m_90926_(false) in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.world.inventory.RunicPillarGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RunicPillarGUIScreen extends AbstractContainerScreen<RunicPillarGUIMenu> {
	private final static HashMap<String, Object> guistate = RunicPillarGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RunicPillarGUIScreen(RunicPillarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// A height of 120 is shorter than the 166 used by the other screens here. The background
		// draw reads both of these fields, so changing them changes the drawn size too.
		this.f_97727_ = 120;
	}

	/**
	 * This is created once for the class and bound on every background draw, rather than building
	 * a new ResourceLocation each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/runic_pillar_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float par1, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The texture is drawn at the panel corner, with both the region and the texture size
		// taken from the width and height fields, so the image covers the panel exactly.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The only text is the title, placed 5 pixels in from the panel's top-left corner.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_pillar_gui.label_runic_pillar"), 5, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// No widgets follow, so the only setup beyond super is the setting that m_7379_ undoes.
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
