/*
 * Client screen for a read-only guide to the runic altar. Three stone tablet textures are laid
 * side by side, with an altar picture on the middle one, and 39 translated text lines are drawn in
 * three columns over them. The only interactive element is a back button. It sends index 0 with
 * the stored x, y, z to the server and also runs RunicAltarGuideButtonMessage.handleButtonAction
 * on the client with the same values. The button is also stored in the menu's static guistate map
 * under "button:button_back".
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RunicAltarGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RunicAltarGuideScreen extends AbstractContainerScreen<RunicAltarGuideMenu> {
	/**
	 * This is the same map object as RunicAltarGuideMenu.guistate, so each call to m_7856_
	 * replaces the stored button entry.
	 */
	private final static HashMap<String, Object> guistate = RunicAltarGuideMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public RunicAltarGuideScreen(RunicAltarGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is set to 176 by 166, but the drawing in m_7286_, m_7027_ and the button
		// placement reaches far past it. Relative to the panel corner, it extends from x -119 to
		// 283 and from y -29 to at least 198.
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
	protected void m_7286_(PoseStack ms, float par1, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablets are 151 wide and placed at x 132, 6 and -119, covering -119 to 32, 6 to 157
		// and 132 to 283. Neighbours overlap by 26 and 25 pixels. Each later draw covers the
		// earlier one, so the left tablet lies over the middle one and the middle one over the
		// right.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		// The same texture is bound again before each tablet draw; the three calls differ only in
		// x.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/runic_altar_image.png"));
		// The 103 by 86 picture spans x 37 to 140 and y 41 to 127. That places it inside the
		// middle tablet (x 6 to 157), below the setup text ending at y 25 and above the lines
		// starting at y 133.
		this.m_93133_(ms, this.f_97735_ + 37, this.f_97736_ + 41, 0, 0, 103, 86, 103, 86);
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
		// Text positions are relative to the panel corner, so a negative x puts text over the left
		// tablet. The columns start at x -110, 33 and 159, which is 9, 27 and 27 pixels inside the
		// tablets' left edges at -119, 6 and 132.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_the_runic_altar"), -83, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_usage"), -110, -2, -16777216);
		// Lines within a column step down by 9 pixels. Every line needs its own explicit y,
		// because nothing here wraps or stacks text.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_the_runic_altar_is_used"), -110, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_to_make_different_kind"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_of_things_like_runes"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_weapons_tools_and_other"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_things_that_are_to_big"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_or_special_for_the"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_crafting_table"), -110, 61, -16777216);
		// The middle column has its heading at y -20 and its body from -11 to 25. It then
		// continues at y 133 to 151, below the altar picture.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_setup"), 33, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_put_the_runic_altar"), 33, -11, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_in_the_middle_and"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_then_place_4_runic"), 33, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_pillars_surrounding"), 33, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_it_as_shown_below"), 33, 25, -16777216);
		// The right column runs unbroken from y -20 to 142, since no picture sits on that tablet.
		// Rows are placed by y rather than by call order, so the line at 142, drawn before the
		// line at 133, still appears below it.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_activation"), 159, -20, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_to_use_the_runic_altar"), 159, -11, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_you_need_to_make_sure"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_empty1"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_all_the_pillars_are"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_filled_with_lapis"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_rightclick_the_bottom"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_part_of_the_pillar_to"), 159, 34, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_access_the_pillar_gui"), 159, 43, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_if_the_pillars_are_in"), 159, 52, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_their_correct_spots"), 159, 61, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_you_should_hear_a_bell"), 159, 70, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_when_rightclicking"), 159, 79, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_the_altar_causing_it"), 159, 88, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_to_light_up_showing"), 159, 97, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_that_its_activated"), 159, 106, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_follow_the_recipes_in"), 159, 115, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_the_runes_section_in"), 159, 124, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_start_making_stuff"), 159, 142, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_this_same_book_to"), 159, 133, -16777216);
		// These three lines finish the middle column under the picture. They are called in the
		// order 151, 133, 142, but they read top to bottom as 133, 142, 151.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_its_rightclicked"), 33, 151, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_the_runic_altar_will"), 33, 133, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.runic_altar_guide.label_only_activate_once"), 33, 142, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the setting that m_7856_ turned on when the screen was set up.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button sits at x -119, level with the left tablet's left edge, and at y 178.
		// That is 7 pixels below the tablets' bottom edge at 171 (-29 plus 200). The button is 55
		// by 20.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.runic_altar_guide.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicAltarGuideButtonMessage(0, x, y, z));
			// This runs the same action on the client that the message carries to the server, with
			// index 0 and the same position.
			RunicAltarGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
