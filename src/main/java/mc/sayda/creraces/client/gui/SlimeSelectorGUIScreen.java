/*
 * Shows the slime race selection screen. The background is built from a tablet, a title image, a
 * splash image, a difficulty image and an optional seasonal decoration, with lore text drawn over
 * them. m_7856_ builds six buttons, and each sends a numeric id from 0 to 5 with the menu's block
 * position to the server and runs SlimeSelectorGUIButtonMessage.handleButtonAction locally. Five
 * of the buttons are gated by a procedure that is checked both when the button is drawn and when
 * it is clicked; only button_empty2 (id 3) is unconditional. The static guistate map and the
 * m_90926_ true/false pairing across m_7856_ and m_7379_ are the shared state.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SlimeSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect19Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.SlimeSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SlimeSelectorGUIScreen extends AbstractContainerScreen<SlimeSelectorGUIMenu> {
	/**
	 * The map is static and is the same object as SlimeSelectorGUIMenu.guistate. Each run of
	 * m_7856_ overwrites the six fixed keys with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = SlimeSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * These fields are assigned only in m_7856_ and stay null until it runs.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public SlimeSelectorGUIScreen(SlimeSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Layering follows call order: the m_7333_ output is drawn under the super output, and
		// m_7025_ is drawn last, on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// The images are drawn in sequence (tablet, title, splash, difficulty), and each later one
		// covers earlier ones where they overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_text.png"));
		this.m_93133_(ms, this.f_97735_ + -112, this.f_97736_ + -22, 0, 0, 67, 24, 67, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -10, this.f_97736_ + -20, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// ShowChristmasProcedure takes no arguments and is evaluated every frame, so the
		// decoration can appear or disappear while the screen is open. It is drawn after the other
		// images at y -51, above the tablet's top at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		// This runs whether or not the decoration was drawn, so the state set at the top is closed
		// on both paths.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the player and true is returned, so
		// super never receives that key.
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
		// The lore lines run down x -110 in steps of 9, from y 25 to 79. Row 88 is skipped before
		// 97 and 106, which leaves a blank line between the two paragraphs.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_the_slimes_are_an_ancient"), -110, 25, -16777216);
		// This label shares x offset 6 with button_empty2, which is placed at y 142, 9 below this
		// label's y of 133.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_race_with_unknown_origin"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_some_say_they_were_an"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_experiment_gone_wrong"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_while_some_believe_that"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_they_were_the_product"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_of_something_bigger"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_but_you_should_never"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.label_underestimate_them"), -110, 106, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This pairs with the m_90926_(true) call in m_7856_ and is reached through
		// Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// ShowFarProcedure gates ids 0 and 1. Those buttons sit at the bottom row (y 178) at x
		// -119 and 267, each 30 wide. The click handler rechecks the procedure, so a click sends
		// nothing while it is false.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(0, x, y, z));
				SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(1, x, y, z));
				SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// AllowSelect19Procedure gates id 2, both when drawing and when clicked, so the select
		// action fires only while the procedure returns true at the moment of the click.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_select"), e -> {
			if (AllowSelect19Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(2, x, y, z));
				SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect19Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the one button without a gate. It is always drawn, and a click always sends id 3
		// and handles it locally.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(3, x, y, z));
			SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// ShowCloseProcedure gates ids 4 and 5. Their positions are 24 + 35 = 59 and 116, which
		// places them directly on either side of button_select, spanning 60 to 115.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(4, x, y, z));
				SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(5, x, y, z));
				SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
