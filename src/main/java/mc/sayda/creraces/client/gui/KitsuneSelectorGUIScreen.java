/*
 * Displays a selection screen for KitsuneSelectorGUIMenu. The constructor copies the menu's
 * position and player, the background method stacks several images (two of them only while
 * ShowCensorBarProcedure or ShowChristmasProcedure returns true), and the label method writes a
 * column of twelve translated lines. m_7856_ builds six buttons, and five of them are drawn and
 * act only while their procedure returns true for the player. A click sends a
 * KitsuneSelectorGUIButtonMessage with the button's index and the menu position to the server, and
 * also passes the same arguments to handleButtonAction on the client. Each button is also stored
 * in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.KitsuneSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect17Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.KitsuneSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KitsuneSelectorGUIScreen extends AbstractContainerScreen<KitsuneSelectorGUIMenu> {
	/**
	 * Same map object as KitsuneSelectorGUIMenu.guistate, shared by every instance because it is
	 * static; m_7856_ stores buttons in it under keys of the form "button:<field name>".
	 */
	private final static HashMap<String, Object> guistate = KitsuneSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Menu position copied in the constructor; every button click sends these three values
	 * alongside its index.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; the button procedures are evaluated against it, and it is the
	 * player handed to handleButtonAction.
	 */
	private final Player entity;

	/**
	 * Filled in m_7856_; null until that runs.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public KitsuneSelectorGUIScreen(KitsuneSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// In this screen the images and buttons use fixed offsets, so changing these two values
		// resizes none of them.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: m_7333_ output lies underneath, the superclass draws next, and
		// m_7025_ draws last, on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Images are drawn in call order, each over the earlier ones: tablet, title, splash, then
		// difficulty strip. Each call passes the image's size twice, e.g. 94, 26, 94, 26 for the
		// title.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Offsets are relative to f_97735_ and f_97736_; at -119 and -29 the tablet starts 119
		// pixels left of and 29 above that point.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_text.png"));
		this.m_93133_(ms, this.f_97735_ - 109, this.f_97736_ - 31, 0, 0, 94, 26, 94, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 38, 0, 0, 158, 206, 158, 206);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Evaluated on every background draw, so the bar appears or vanishes without reopening the
		// screen. Because it is drawn after the splash, it covers +66,+16 to +124,+34.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 66, this.f_97736_ + 16, 0, 0, 58, 18, 58, 18);
		}
		// The 151×42 decoration shares the tablet's x of -119 and spans y -51 to -9, so it
		// overlaps the tablet's top (which starts at -29) by 20 pixels.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_, and returning true
		// keeps the superclass from seeing it; other keys fall through to super.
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
		// Lines are placed by y, not by call order. The first block runs from 25 to 61 in steps of
		// 9, the second is 79, 88, 97 (the 79 line is issued after the 88 one), and the last is
		// 115 to 133. label_info at x 6 shares y 133 with the final line.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_the_kitsune_are_ancient"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_shapeshifting_foxes"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_that_get_more_powerful"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_with_age_gaing_up_to"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_9_tails_in_some_cases"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_both_playful_and"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_the_kitsune_can_be"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_mischievous"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_so_be_careful_you"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_never_know_who_theyll"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.label_mess_with_next"), -110, 133, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) made in m_7856_, so each opening is paired with a reset on
		// close.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set before the buttons are built; m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Gated buttons override only the drawing step, which does not remove them from the list
		// added by m_142416_. For that reason each click lambda repeats the same procedure check
		// before sending anything.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				// The index tells the handler which button was pressed. It is written into each
				// lambda (0 to 5 in creation order), not derived from position.
				CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(0, x, y, z));
				KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// HashMap.put replaces any earlier entry under the same key, so after reopening, the map
		// holds the newest Button objects.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty on the +178 row, 386 pixels to its right (+267 versus -119); both
		// are gated by ShowFarProcedure.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(1, x, y, z));
				KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The only button gated by AllowSelect17Procedure. At 55 wide it spans +60 to +115,
		// between button_empty3 (+24 to +59) and button_empty4 (+116 to +151).
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_select"), e -> {
			if (AllowSelect17Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(2, x, y, z));
				KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect17Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Has no procedure check, so it is always drawn and every click sends index 3. At y +142
		// it sits one 9-pixel line below label_info at 133.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(3, x, y, z));
			KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 are both gated by ShowCloseProcedure and flank
		// button_select on the +178 row.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(4, x, y, z));
				KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.kitsune_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(5, x, y, z));
				KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
