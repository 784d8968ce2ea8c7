/*
 * Builds a selection screen for the Mare over a MareSelectorGUIMenu: a tablet background with
 * several textures, a column of translated description lines, and six buttons. Four of the buttons
 * are shown and clickable only while a procedure predicate holds: ShowFarProcedure gates the two
 * outer buttons, ShowCloseProcedure gates the two beside the select button, and
 * AllowSelectProcedure gates when select is drawn. Each active button sends its index and the
 * menu's position to the server and also runs the same handler locally. The screen shares the
 * static guistate map and the on/off flag pairing between m_7856_ and m_7379_ with the other
 * screens of this kind.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MareSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.MareSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MareSelectorGUIScreen extends AbstractContainerScreen<MareSelectorGUIMenu> {
	/**
	 * The same static map object as MareSelectorGUIMenu.guistate; m_7856_ stores each button under
	 * a "button:" key and replaces any earlier entry.
	 */
	private static final HashMap<String, Object> guistate = MareSelectorGUIMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Copies world, position and player from the menu; the position and player are what every
	 * button message and procedure call later use.
	 */
	public MareSelectorGUIScreen(MareSelectorGUIMenu container, Inventory inventory, Component text) {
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
	 * m_7333_ goes first so the superclass draws over it, and m_7025_ goes last so its output sits
	 * on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// Each m_157456_ binds slot 0 for the m_93133_ call directly below it, so every draw needs
		// its own bind.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mare_text.png"));
		this.m_93133_(ms, this.f_97735_ + -107, this.f_97736_ - 30, 0, 0, 0, 0, 0, 0);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mare_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ - 20, 0, 0, 0, 0, 0, 0);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		// Drawn at y +151, inside the 200-pixel tablet that starts at -29, so it ends at 163
		// before the button row at +178.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 runs m_6915_ on the client player and stops there; any other key falls through
	 * to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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

	/**
	 * Offsets are used as given, with no f_97735_ added. The description runs down the left column
	 * at x -110 in steps of 9 from y 25 to 124, with a gap from 79 to 97.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_the_mare_are_the_very"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_code_7711"), -57, -25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_culmination_of_peoples"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_that_comes_to_life"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_to_become_powerful_enough"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_to_manifestin_the_physical"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_realm_litteral_nightmares"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_the_mare_cannot_survive"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_on_its_own_for_long_and"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_thus_requires_a_host_to"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_leech_off"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mare_selector_gui.label_nightmares_that_happened"), -110, 43, -16777216);
	}

	/**
	 * Clears the flag that m_7856_ sets, so it stays on only while this screen is open.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The ShowFarProcedure check runs twice: in the click handler and in the m_6305_ override.
		// Hiding the button alone would not block a click on it, but with both checks nothing is
		// sent while the predicate is false.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIButtonMessage(0, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				// The predicate is evaluated on every draw, so the button appears or disappears as
				// soon as ShowFarProcedure's result for the player changes.
				if (ShowFarProcedure.execute(entity)) super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty on the far side at x +267 and uses the same ShowFarProcedure gate,
		// but sends index 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIButtonMessage(1, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowFarProcedure.execute(entity)) super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_select"), e -> {
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				// Visibility follows AllowSelectProcedure on each draw.
				if (AllowSelectProcedure.execute(entity)) super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no procedure gate, so it is always drawn and always sends index 3.
		// It sits at (6, 142), just under the label at (6, 133).
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIButtonMessage(3, x, y, z));
			MareSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// With button_select and button_empty4 it forms a row with one-pixel gaps: 24 + 35 = 59,
		// select starts at 60; 60 + 55 = 115, button_empty4 starts at 116.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_empty3"), e -> {
			// Gated by ShowCloseProcedure in both the click handler and the draw override, so it
			// is hidden and does nothing whenever that returns false; it sends index 4.
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIButtonMessage(4, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowCloseProcedure.execute(entity)) super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.mare_selector_gui.button_empty4"), e -> {
			// Same ShowCloseProcedure gate as button_empty3, so the pair always show and hide
			// together, but this one sends index 5.
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIButtonMessage(5, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowCloseProcedure.execute(entity)) super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
