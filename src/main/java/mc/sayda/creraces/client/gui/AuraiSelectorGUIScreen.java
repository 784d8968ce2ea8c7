/*
 * Client-side race selection screen: it draws a stone tablet of description text to the left of a
 * splash image, plus a seasonal decoration when ShowChristmasProcedure returns true. Several
 * buttons are gated by a procedure checked against the player, and the same check decides both
 * whether the button is drawn and whether its click does anything. Clicks that pass send an
 * AuraiSelectorGUIButtonMessage with the button id and container coordinates to the server, and
 * also run handleButtonAction locally. Every button is stored in the static guistate map shared
 * with AuraiSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AuraiSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.AuraiSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AuraiSelectorGUIScreen extends AbstractContainerScreen<AuraiSelectorGUIMenu> {
	/**
	 * Same static map object as the menu's, so the seven button entries are shared across
	 * instances and replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = AuraiSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	public AuraiSelectorGUIScreen(AuraiSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The panel stays 176 by 166 even though the images extend far outside it; positions such
		// as x -119 and x 267 are offsets from this panel's origin.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The 151-wide tablet starts at x -119 and so ends at x 32, mostly to the left of the
		// panel; this is why the description labels in m_7027_ use x -110.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -16, 0, 0, 200, 179, 200, 179);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_text.png"));
		this.m_93133_(ms, this.f_97735_ + -123, this.f_97736_ + -25, 0, 0, 73, 26, 73, 26);

		// The 42-high decoration spans y -51 to -9, overlapping the top 20 pixels of the tablet,
		// which starts at -29; it is drawn after the tablet and title images so it covers them.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key 256 is Escape; the container is closed through the player and true is returned,
		// so super does not also process it.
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
	protected void m_7027_(PoseStack poseStack, int x, int y) {
		// The description lines all sit at x -110 and step 9 pixels down from y 25; y 52 is
		// skipped, leaving one blank line after the third line. Only the info label at x 6 is
		// drawn inside the panel.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_the_dryad_are_friendly"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_nature_spirits_that_are"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_bound_to_all_living"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_where_to_hurt_any_living"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_creature_they_themselves"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_would_be_physically_hurt"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_by_it_the_dryads_also"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_possess_the_ability_to"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_both_cure_and_enchance"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.aurai_selector_gui.label_any_food_item_with_the"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the keyboard-handler flag that m_7856_ sets to true; the pair must stay together.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_empty"), e -> {
			// The click checks ShowFarProcedure again because overriding the draw only hides the
			// button, and it stays in the widget list, so a hidden button could still be pressed.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(0, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int x, int y, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, x, y, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty at the other end of the y 178 row (x 267 against x -119), with the
		// same ShowFarProcedure gate but sending id 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(1, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int x, int y, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, x, y, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The click handler is empty, so AllowSelect9Procedure only decides whether this button is
		// drawn; pressing it sends nothing.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_select"), e -> {
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int x, int y, float partialTicks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(poseStack, x, y, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The handler is a no-op and draw is not overridden, so this button is always shown and
		// does nothing when clicked.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_empty2"), e -> {
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Ids 4 and 5 use ShowCloseProcedure for both drawing and clicking; at x 24 (35 wide) and
		// x 116 they sit directly either side of button_select, which spans x 60 to 115.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(4, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int x, int y, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, x, y, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(5, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int x, int y, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, x, y, partialTicks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		// Back has no gate, so it always sends id 6 and runs the local handler with the same
		// values.
		button_back = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 56, 20, Component.m_237115_("gui.creraces.aurai_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(6, x, y, z));
			AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
