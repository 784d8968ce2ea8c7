/*
 * Draws a selection screen of one tablet with title, splash and difficulty images, adds a seasonal
 * decoration when ShowChristmasProcedure allows it, and adds six buttons. Each button sends a
 * CR1SelectorGUIButtonMessage carrying its own index from 0 to 5 plus the menu position, and also
 * runs the same handler on this client. The buttons with indices 0 and 3 are shown and active only
 * while ShowFarProcedure returns true for the player, and those with 1 and 4 only while
 * ShowCloseProcedure does. Select (2) and the small button (5) always act. The buttons are stored
 * in the static guistate map shared with CR1SelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR1SelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CR1SelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR1SelectorGUIScreen extends AbstractContainerScreen<CR1SelectorGUIMenu> {
	/**
	 * This is the same map object as CR1SelectorGUIMenu.guistate, so the six buttons put here are
	 * shared with the menu class and with every screen instance.
	 */
	private final static HashMap<String, Object> guistate = CR1SelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public CR1SelectorGUIScreen(CR1SelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The size is fixed at 176 by 166, but the drawing spans from x -119 to -2 + 200 = 198 and
		// buttons reach x 297.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes before the superclass pass and m_7025_ after it, so keep this order.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// m_69478_ is set before the draws and m_69461_ is called after the last one, including
		// after the optional decoration.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr1_text.png"));
		// Later draws are painted over earlier ones, so the title image at (-115, -26) sits 4
		// pixels right and 3 down inside the tablet drawn at (-119, -29).
		m_93133_(ms, this.f_97735_ + -115, this.f_97736_ + -26, 0, 0, 144, 42, 144, 42);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr1_splash.png"));
		m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -20, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The condition is checked on every frame, so the decoration appears or disappears without
		// reopening the screen.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			// This is drawn at y -51, 22 above the tablet, and its width of 151 matches the
			// tablet's.
			m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true, so the
		// superclass never receives it.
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
		// The description lines step down by 9 from y 16 to 52 in the left column. label_info at
		// (6, 133) sits just above button_empty4 at y 142.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.label_this_is_custom_race_1s"),
				-110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.label_template_follow_the"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.label_guide_provided_in_the"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.label_discord_server_to_set"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_selector_gui.label_one_up"), -110,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.cr_1_selector_gui.label_info"), 6, 133,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This reverses the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_empty"), e -> {
					// The render override below only skips drawing. This same check in the click
					// handler keeps a hidden button from sending its message.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(0, x, y, z));
						CR1SelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// On the row at y 178, this button runs from 24 to 59, select from 60 to 115, and
		// button_empty3 starts at 116, so the three are packed edge to edge.
		button_empty1 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_empty1"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(1, x, y, z));
						CR1SelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The select button has no condition, so index 2 is sent whenever it is clicked.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(2, x, y, z));
					CR1SelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the right-hand counterpart of button_empty at x 267, gated by the same
		// ShowFarProcedure check but sending index 3.
		button_empty2 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_empty2"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(3, x, y, z));
						CR1SelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// This is gated by ShowCloseProcedure like button_empty1, and sends index 4.
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(4, x, y, z));
						CR1SelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// The only button off the y 178 row is this one at (6, 142), 18 by 20. It always sends
		// index 5.
		button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.cr_1_selector_gui.button_empty4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(5, x, y, z));
					CR1SelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		// All six buttons use keys of the form "button:" plus the field name. Keep that pattern
		// when adding one, so the menu side can look it up.
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
