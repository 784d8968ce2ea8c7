/*
 * Shows a container screen for NymphSelectorGUIMenu built from textured panels, two optional
 * overlays, a column of translated labels and six buttons placed around the panels. Each button
 * click sends a NymphSelectorGUIButtonMessage carrying the button's id and the menu's x, y, z to
 * the server, and also passes the same values to handleButtonAction directly. Four of the buttons
 * are drawn and react only while ShowFarProcedure or ShowCloseProcedure returns true for the
 * player. The button objects are published into the static guistate map shared with the menu
 * class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NymphSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.NymphSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NymphSelectorGUIScreen extends AbstractContainerScreen<NymphSelectorGUIMenu> {
	/**
	 * This is the same map object as NymphSelectorGUIMenu.guistate, so button entries put here can
	 * be seen through the menu class. Being static, it is shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = NymphSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor; every button message carries these x, y, z
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_display;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Image and button positions below are written as offsets from f_97735_ and f_97736_, not as
	 * absolute values.
	 */
	public NymphSelectorGUIScreen(NymphSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The order is m_7333_, then the superclass m_6305_, then m_7025_, all with the same PoseStack
	 * and mouse coordinates.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Each ResourceLocation is bound into slot 0 just before the m_93133_ call that uses it, so
	 * every bind must stay paired with its call. The images are drawn one after another in this
	 * order.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/nymphs_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 12, this.f_97736_ - 58, 0, 0, 250, 250, 250, 250);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/nymph_text.png"));
		this.m_93133_(ms, this.f_97735_ - 121, this.f_97736_ - 26, 0, 0, 96, 22, 96, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Evaluated on every call with no arguments, so the censor bar at offset (+108, +36) can
		// appear or vanish while the screen stays open.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 108, this.f_97736_ + 36, 0, 0, 58, 18, 58, 18);
		}
		// The decoration shares the tablet's x offset of -119 and width of 151. It starts at -51
		// with height 42, so it reaches -9 and covers the top 20 units of the tablet, which starts
		// at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed here: the method calls m_6915_ on f_96541_.f_91074_ and returns
	 * true without reaching the superclass. Every other key falls through to the superclass
	 * handler.
	 */
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Label coordinates are given without the f_97735_ and f_97736_ offsets used for images and
	 * buttons. Rows step down by 9 from 25 to 70 and again from 88 to 133; the jump from 70 to 88
	 * leaves one empty row between the two paragraphs.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_the_nymphs_are_a_group"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_of_nature_spirits_that"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_are_usually_bound_to_a"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_single_object_or_location"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_that_can_range_from_all"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_sorts_of_things"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_there_are_4_nymphs_in"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_total_representing_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_4_different_elements_of"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_the_world_they_are_named"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_the_oread_naiad"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_dryad_and_aurai"), -110, 133, -16777216);
		// Uses the x value 6 also given to button_empty4, whose y of 142 is 9 more than this
		// label's 133.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.nymph_selector_gui.label_info"), 6, 133, -16777216);
	}

	/**
	 * Reverses the m_90926_(true) call made in m_7856_ by passing false after the superclass runs.
	 * It reaches that object through Minecraft.m_91087_() rather than through f_96541_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Each call builds six new Button objects and overwrites their guistate entries under the same
	 * keys, so the map holds only the latest set. Ids 0 to 5 follow creation order, and that id is
	 * all the message and handleButtonAction receive to tell the buttons apart.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Bottom row at y offset +178 has x offsets -119 (width 30), +24 (35), +60 (55), +116 (35)
		// and +267 (30). The middle three cover 24 to 151 with no gaps, because 24+35 = 59 and
		// 60+55 = 115.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_empty"), e -> {
			// The click repeats the ShowFarProcedure check used by the m_6305_ override, so a
			// button that is not drawn also sends nothing. Both checks must be changed together.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(0, x, y, z));
				NymphSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Keys are the field name with a "button:" prefix. A repeated call replaces the old entry
		// rather than adding a new one.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(1, x, y, z));
				NymphSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// button_display and button_empty4 have no condition in either their click or their
		// drawing, so they always send ids 2 and 5.
		this.button_display = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_display"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(2, x, y, z));
			NymphSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_display", this.button_display);
		this.m_142416_(this.button_display);
		// ShowCloseProcedure gates ids 3 and 4 in the same paired way that ShowFarProcedure gates
		// ids 0 and 1.
		this.button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(3, x, y, z));
				NymphSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(4, x, y, z));
				NymphSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
		this.button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.nymph_selector_gui.button_empty4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(5, x, y, z));
			NymphSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
