/*
 * Builds the race-selection screen for the human choice on top of the HumanSelectorGUIMenu
 * container, drawing stacked textures and translated text labels and adding a set of buttons. Most
 * buttons are tied to one of the ShowFar, ShowClose, AllowSelect or SecretNumpadShow procedures:
 * each checks the same procedure both when drawing and when clicked, so a button whose condition
 * is false is neither shown nor acted on. A press sends a HumanSelectorGUIButtonMessage with the
 * button's index and the container's x, y, z to the server, then calls handleButtonAction with the
 * same values on the client. Every button is also recorded in the static guistate map shared with
 * the menu. The text block switches between two alternate sets of labels chosen by
 * SecretNumpadHideProcedure and SecretNumpadShowProcedure.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HumanSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.SecretNumpadHideProcedure;
import mc.sayda.creraces.procedures.SecretNumpadShowProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds the world, block position and player taken from the container at construction; the x, y, z
 * and entity fields are passed unchanged into every button message and into each visibility check.
 */
public class HumanSelectorGUIScreen extends AbstractContainerScreen<HumanSelectorGUIMenu> {
	/**
	 * Same map object as HumanSelectorGUIMenu.guistate, so entries written here are visible
	 * through the menu class, and because it is static, each opening of this screen overwrites the
	 * previous screen's button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = HumanSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_debug_gui;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_v;
	Button button_b;
	Button button_a;
	Button button_x;
	Button button_y;
	Button button_ok;

	public HumanSelectorGUIScreen(HumanSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets f_97726_ and f_97727_ to 176 and 166, but most drawing below uses negative offsets
		// from f_97735_ and f_97736_, so much of the layout extends left of and above that origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The four images are drawn in a fixed order: the tablet at (-119, -29) sized 151x200, the
		// splash at (-2, -20) sized 200x200, and the title at (-116, -28) sized 88x20, which lies
		// inside the tablet's top-left area.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(poseStack, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/human_splash.png"));
		this.m_93133_(poseStack, this.f_97735_ - 2, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/human_text.png"));
		this.m_93133_(poseStack, this.f_97735_ - 116, this.f_97736_ - 28, 0, 0, 88, 20, 88, 20);

		// The decoration is drawn only when ShowChristmasProcedure returns true; it shares the
		// tablet's x and 151 width, and spans y -51 to -9, so it overlaps the top 20 rows of the
		// tablet starting at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(poseStack, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client player held in f_96541_
		// and returns true, so the superclass never sees that key; every other key falls through
		// to the superclass handler.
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
		// SecretNumpadHideProcedure is evaluated again for each of the nine labels on every call,
		// so all nine appear or vanish together only as long as the procedure gives the same
		// answer within one pass. The lines sit at x -110 with y stepping by 9 (16, 25, 34, 52,
		// 61, 70, 79, 97, 106); the gaps at 43 and 88 leave blank lines between paragraphs.
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_the_default_minecraft"), -110,
					16, -16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,

					Component.m_237115_("gui.creraces.human_selector_gui.label_experience_with_no_buffs"), -110,
					25, -16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_note_the_mod_is_still_in"), -110, 52,
					-16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_beta_and_a_lot_of_things"), -110, 61,
					-16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_will_be_different_in_a"), -110, 70,
					-16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_proper_release"), -110, 79,
					-16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_stay_tuned_and"), -110, 97,
					-16777216);
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_thanks_for_playing"), -110, 106,
					-16777216);
		// Drawn last but placed at y 34, between the labels at 25 and 52; only the coordinates
		// decide where each line lands, not the order of the calls.
		if (SecretNumpadHideProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_or_any_drawbacks"), -110, 34,
					-16777216);
		// Unconditional, so this label appears whatever the two numpad procedures return.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.human_selector_gui.label_maker_tag"), -38, 124, -16777216);
		// These two lines reuse y 16 and 25, the same slots as the first two hidden-mode lines, so
		// the layout assumes the Show and Hide procedures are not both true at once; otherwise the
		// texts would overlap.
		if (SecretNumpadShowProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_youve_found_the"), -110, 16,
					-16777216);
		if (SecretNumpadShowProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.creraces.human_selector_gui.label_secret_numpad_yey"), -110, 25,
					-16777216);
	}

	/**
	 * Calls m_90926_(false) on f_91068_, undoing the m_90926_(true) made in m_7856_, so the two
	 * calls bracket the time this screen is open.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Buttons are created fresh on each call, with positions taken from the current f_97735_
		// and f_97736_, so they follow any change to that origin; the m_90926_(true) call here is
		// reversed in m_7379_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is sent only when ShowFarProcedure holds at click time; the overridden draw
		// method checks the same procedure, so the button is invisible and inert under the same
		// condition. It sits at (-119, +178), 30 wide, at the far left end of the bottom row.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// The message is sent to the server first and the same index is then
						// handled locally, so handleButtonAction runs on both sides for one press.
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(0, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Keys follow the pattern "button:" plus the field name; a later put under the same key
		// replaces the earlier button.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// The mirror of button_empty at (+267, +178), sending index 1 under the same
		// ShowFarProcedure gate.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(1, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The select button, 55 wide at (+60, +178), sends index 2 only while AllowSelectProcedure
		// returns true for the player.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_select"), e -> {
					if (AllowSelectProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(2, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Unlike the gated buttons, this one and button_empty2 keep the plain draw method and
		// check no procedure, so they are always drawn and a press always sends index 3 or 4.
		this.button_debug_gui = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 60, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_debug_gui"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(3, x, y, z));
					HumanSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_debug_gui", this.button_debug_gui);
		this.m_142416_(this.button_debug_gui);
		this.button_empty2 = new Button(this.f_97735_ - 47, this.f_97736_ + 142, 24, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(4, x, y, z));
					HumanSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// button_empty3 at +24 and button_empty4 at +116, both 35 wide, flank the select button
		// (+60 to +115) on the bottom row and send indices 5 and 6 while ShowCloseProcedure holds.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(5, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(6, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
		// Opens an 18x20 keypad of nine buttons shown only while SecretNumpadShowProcedure holds,
		// laid on columns -82, -56, -30 and rows +43, +70, +97. Row 43 holds button_x,
		// button_empty5, button_y; row 70 holds button_empty7, button_ok, button_empty6; row 97
		// holds button_b, button_v, button_a.
		this.button_empty5 = new Button(this.f_97735_ - 56, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty5"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(7, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty5", this.button_empty5);
		this.m_142416_(this.button_empty5);
		this.button_empty6 = new Button(this.f_97735_ - 30, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty6"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(8, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty6", this.button_empty6);
		this.m_142416_(this.button_empty6);
		this.button_empty7 = new Button(this.f_97735_ - 82, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_empty7"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(9, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty7", this.button_empty7);
		this.m_142416_(this.button_empty7);
		this.button_v = new Button(this.f_97735_ - 56, this.f_97736_ + 97, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_v"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(10, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_v", this.button_v);
		this.m_142416_(this.button_v);
		this.button_b = new Button(this.f_97735_ - 82, this.f_97736_ + 97, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_b"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(11, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_b", this.button_b);
		this.m_142416_(this.button_b);
		this.button_a = new Button(this.f_97735_ - 30, this.f_97736_ + 97, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_a"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(12, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_a", this.button_a);
		this.m_142416_(this.button_a);
		// Drawn under the same SecretNumpadShowProcedure check as the other keypad buttons, but
		// its click handler has an empty body, so a press sends no message; the same holds for
		// button_y.
		this.button_x = new Button(this.f_97735_ - 82, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_x"), e -> {
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_x", this.button_x);
		this.m_142416_(this.button_x);
		this.button_y = new Button(this.f_97735_ - 30, this.f_97736_ + 43, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_y"), e -> {
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_y", this.button_y);
		this.m_142416_(this.button_y);
		// The centre keypad button sends index 15, while the other active keypad buttons use 7
		// through 12.
		this.button_ok = new Button(this.f_97735_ - 56, this.f_97736_ + 70, 18, 20,
				Component.m_237115_("gui.creraces.human_selector_gui.button_ok"), e -> {
					if (SecretNumpadShowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIButtonMessage(15, x, y, z));
						HumanSelectorGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ok", this.button_ok);
		this.m_142416_(this.button_ok);
	}
}
