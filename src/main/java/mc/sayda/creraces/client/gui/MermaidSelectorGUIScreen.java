/*
 * Draws a race-selection panel for the mermaid race and turns button clicks into numbered actions.
 * The constructor copies the world, position and player from the menu. Init builds six buttons,
 * stores each one in the menu's shared guistate map and registers it. Each click sends the button
 * index and the x, y, z position to the server and also runs the same handler on the client. Most
 * buttons are drawn and clickable only while a condition procedure on the player holds. The
 * background, label and key methods draw the fixed artwork and text.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MermaidSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect6Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.MermaidSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MermaidSelectorGUIScreen extends AbstractContainerScreen<MermaidSelectorGUIMenu> {
	/**
	 * Shared with MermaidSelectorGUIMenu rather than owned by this screen. Init writes each button
	 * into it under a "button:" key, and a reopened screen overwrites those entries with its new
	 * instances.
	 */
	private final static HashMap<String, Object> guistate = MermaidSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu. It goes unchanged into every button message, so the server
	 * and client handlers act on the same spot.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_select;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public MermaidSelectorGUIScreen(MermaidSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Frame size is 176 by 166. The frame's left and top position is the origin for every
		// offset below, and much of the artwork and text sits outside it at negative x.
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
		// The tint is reset to opaque white and blending is enabled before the blits so PNG
		// transparency shows. Blending is switched off again at the end so later drawing is not
		// affected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Images are drawn in order, so later ones overlap earlier ones. The 151 by 200 tablet at
		// (-119, -29) is partly covered by the title at (-122, -25).
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_text.png"));
		this.m_93133_(ms, this.f_97735_ - 122, this.f_97736_ - 25, 0, 0, 108, 25, 108, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ - 29, 0, 0, 166, 199, 166, 199);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration is drawn only when the procedure returns true. It spans y -51 to -9, so
		// it overlaps the top 20 pixels of the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The key is handled here instead of by super: the client player is asked to close the
			// container, and returning true stops the key from being processed further.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key keeps the default handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Text positions are relative to the frame and the lines run 9 pixels apart from y 16. The
		// jump from 52 to 70 leaves one empty row between the two paragraphs.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_the_mermaids_is_a_part"), -110, 16,
				-16777216);
		// The info label sits inside the frame at (6, 133), just above the small unconditional
		// button that init places at (6, 142).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mermaid_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_sentient_merpeople_which"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_can_bend_the_sea_to_their"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.mermaid_selector_gui.label_will_to_a_degree"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_the_mermaids_are_amazing"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_swimmers_but_they_dont"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_fair_well_being_on_land"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_for_too_long_due_to_the"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_dry_and_harsh_climates"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_they_are_exposed_to"), -110, 115,
				-16777216);
		// This line is drawn last but placed at y 25, so it fills the second row of the first
		// paragraph, between 16 and 34.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.label_of_an_ancient_race_of"), -110, 25,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the keyboard setting switched on in init. The two calls must stay paired, or the
		// setting stays on after this screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Switched on for the lifetime of the screen; the close method switches it back off.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. The same procedure gates both drawing and the click action, so while it is
		// false the button is neither seen nor able to send anything.
		button_empty = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// The message goes to the server and the handler also runs at once on the
						// client. Both calls must carry the same index and position.
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(0, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// Kept under a fixed key in the shared map as well as being registered as a widget.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1 is gated by AllowSelect6Procedure instead of the check used by the two outer
		// buttons.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_select"), e -> {
					if (AllowSelect6Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(1, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect6Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 2 shares ShowFarProcedure with index 0, so the buttons at x -119 and +267 appear
		// and disappear together.
		button_empty1 = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(2, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// Index 3 has no condition, so it is always drawn and its click always sends.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(3, x, y, z));
					MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indices 4 and 5 both depend on ShowCloseProcedure. With the select button spanning x 60
		// to 114, this pair sits right against it at 24 to 58 and 116 to 150.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(4, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
				Component.m_237115_("gui.creraces.mermaid_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(5, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
