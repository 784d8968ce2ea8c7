/*
 * Builds the selection screen for SpringFairySelectorGUIMenu. m_7286_ layers a tablet, a splash
 * image, a text image and a difficulty_2 image. It also draws a decoration only when
 * ShowChristmasProcedure.execute() returns true. m_7027_ writes description lines over the tablet,
 * and m_7856_ adds a select button and a small button under an info label. Both buttons send
 * SpringFairySelectorGUIButtonMessage with their id and the menu's coordinates to the server, and
 * call handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpringFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.SpringFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpringFairySelectorGUIScreen extends AbstractContainerScreen<SpringFairySelectorGUIMenu> {
	/**
	 * This static map is shared with the menu class, and each rebuild replaces the two button
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = SpringFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	public SpringFairySelectorGUIScreen(SpringFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Images are layered back to front in call order. First comes the 151x200 tablet spanning
		// x -119 to 32, then the 200x200 splash at x -2, which covers the tablet's right 34
		// pixels. Last come the 126x63 text image and the 93x12 difficulty_2 image at x -110,
		// which land on top of the tablet.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/spring_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/spring_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + -29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// This is checked on every background draw. When it is true, the 151x42 decoration is
		// drawn last at y -51, so it spans y -51 to -9 and covers the top 20 pixels of the tablet,
		// which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls the player's m_6915_ and consumes the event; everything else goes to
		// the superclass.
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The info label at (6, 133) sits 9 pixels above the 18x20 button placed at (6, 142) in
		// m_7856_.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_info"), 6, 133, -16777216);
		// Description lines step 9 pixels at x -110, from y 25 to 61 and from 79 to 115. The
		// 18-pixel jump from 61 to 79 leaves one blank row between the two paragraphs.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_the_spring_fairies_have"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_adapted_to_warm_climates"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_and_are_thereby_slowed"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_and_weakened_in_hot"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_frozen_and_cold_climates"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_the_spring_fairies"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_specialises_themselves"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_on_caring_for_animals"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_which_inclides_feeding"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.label_breeding_and_more"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0 sits at (+60, +178), below the 166-pixel-high area.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIButtonMessage(0, x, y, z));
			SpringFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Id 1 is reported the same two ways as id 0, with no condition on either its click or its
		// draw.
		button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.spring_fairy_selector_gui.button_empty"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIButtonMessage(1, x, y, z));
			SpringFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
