/*
 * Draws a screen of three stone tablet images side by side, writes fixed translated text in three
 * columns over them, and adds a single back button. The constructor copies the world, position and
 * player from the menu. m_7856_ uses those fields to build the button, whose click sends a
 * CR1InfoGUIButtonMessage with index 0 to the server and also runs the same handler on this
 * client. The static guistate map is the one CR1InfoGUIMenu holds, so the button stored here can
 * be reached through the menu class. m_7856_ turns the f_91068_ m_90926_ setting on and m_7379_
 * turns it off again.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR1InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.CR1InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR1InfoGUIScreen extends AbstractContainerScreen<CR1InfoGUIMenu> {
	/**
	 * This is the same map object as CR1InfoGUIMenu.guistate, not a copy, so entries put here are
	 * shared with the menu class and with every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = CR1InfoGUIMenu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and is passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public CR1InfoGUIScreen(CR1InfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, but the drawing reaches well outside it: the left
		// tablet starts at x -119 and the right one ends at 132 + 151 = 283.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, with the mouse position,
		// so keep this order when adding drawing.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to 1,1,1,1 and m_69478_ and m_69453_ are set before any draw, while
		// m_69461_ is called once after the last one, pairing with m_69478_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound again before each draw. The three copies differ only in x
		// (132, 6, -119) and all sit at y -29 with size 151 by 200.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the player, and returning true keeps
		// the superclass from handling it.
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
		// Every label is a translation key, so the wording lives in the language files. The
		// coordinates are literal numbers not tied to the tablet offsets in m_7286_, so moving a
		// tablet means moving these by hand.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_passive"),
				-65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty"),
				-110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_passive_name"),
				-74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_innate"),
				-110, -2, -16777216);
		// Body lines in the left column step down by 9 from y -2: -2, 7, 16, 25, 34, 43, 52.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_cr1_takes_no_falldamage"),
				-110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_but_has_8_hearts"),
				-110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty1"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty2"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty3"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty4"), -110, 52,
				-16777216);
		// The middle column has its heading at x 54, its name at x 69 in its own colour, and its
		// body at x 33 on the same 9-pixel rows.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_a1_name"),
				69, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_active"),
				33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_cr1_dashes_forwards"),
				33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_a_few_blocks"),
				33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty5"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty6"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty7"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty8"), 33, 52,
				-16777216);
		// The right column repeats that layout at x 176, 195 and 159.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_secondary_ability"),
				176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_a2_name"),
				195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_active1"),
				159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_cr1_gains_the"),
				159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_effect_regeneration"),
				159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_info_gui.label_for_10_seconds"),
				159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty9"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty10"), 159,
				43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_info_gui.label_empty11"), 159,
				52, -16777216);
	}

	@Override
	public void m_7379_() {
		// This undoes the m_90926_(true) made in m_7856_, so the two calls must stay paired.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at the left tablet's x of -119 and at y 178, just below the tablets'
		// bottom edge at -29 + 200 = 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.cr_1_info_gui.button_back"), e -> {
					// The message goes to the server first, then the same action runs on this
					// client, both with index 0 and the menu position. 0 is the only index this
					// screen sends.
					CreracesMod.PACKET_HANDLER.sendToServer(new CR1InfoGUIButtonMessage(0, x, y, z));
					CR1InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored in the shared map under a fixed key before it is added to the
		// screen.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
