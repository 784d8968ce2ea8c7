/*
 * Shows a selection screen over a container menu. Background images, an optional censor bar and a
 * seasonal decoration are drawn behind, and translated description lines are drawn on top. Six
 * buttons are added when the screen is set up. Each button click sends a
 * HarpySelectorGUIButtonMessage with a numeric id and the menu's x, y, z to the server through
 * CreracesMod.PACKET_HANDLER, and also runs HarpySelectorGUIButtonMessage.handleButtonAction
 * locally with the same arguments. Five of the six buttons are drawn and acted on only while
 * ShowFarProcedure, AllowSelect4Procedure or ShowCloseProcedure returns true for the player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpySelectorGUIScreen extends AbstractContainerScreen<HarpySelectorGUIMenu> {
	/**
	 * Static map taken from HarpySelectorGUIMenu, so the menu class and every instance of this
	 * screen share one map. m_7856_ stores each button under a "button:" key, replacing whatever
	 * an earlier instance put there.
	 */
	private final static HashMap<String, Object> guistate = HarpySelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu. Every button message carries these three values unchanged,
	 * both to the server and to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu; it is the argument to every procedure check and to each local
	 * handleButtonAction call.
	 */
	private final Player entity;

	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public HarpySelectorGUIScreen(HarpySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size is set to 176 by 166, but most images, labels and buttons below sit at offsets from
		// f_97735_/f_97736_ that are negative or larger than this, so they reach well outside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ runs before super.m_6305_, and m_7025_ runs after it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each image binds a texture to slot 0 and then calls m_93133_ with the same size pair
		// given twice (151, 200 here). Later draws in this method paint over earlier ones.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 83, 0, 0, 200, 250, 200, 250);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpy_text.png"));
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 27, 0, 0, 76, 21, 76, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The procedure is asked again on every call, so the bar appears or disappears without any
		// state kept in the screen.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 62, this.f_97736_ + 46, 0, 0, 58, 18, 58, 18);
		}

		if (ShowChristmasProcedure.execute()) {
			// The decoration starts at y - 51 and is 42 tall, so it ends at y - 9. That overlaps
			// the top 20 rows of the tablet drawn at y - 29, and because it is drawn later it
			// covers them.
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned, so
		// super.m_7933_ never sees it. Any other code falls through to the superclass.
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
		// Label positions are relative, and most lines sit at x = -110 in 9-pixel steps: 16, 25,
		// 34, 43, 52, then 70 through 115 after a one-line gap.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_selector_gui.label_the_harpies"), -110,
				16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_are_an_ancient_race_of"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_birdlike_people_who_will"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_happily_ruin_your_day"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_for_their_own_enjoyment"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_harpies_are_quick_and"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_agile_creatures_and"), -110, 79, -16777216);
		// The y values, not call order, set the on-screen order: this line at 106 is issued before
		// the lines at 88 and 97 but appears below them.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_easily_fly_and_hover"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_thanks_to_their_feather"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.harpy_selector_gui.label_covered_bodies_they_can"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.harpy_selector_gui.label_midair"), -110,
				115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_; the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// button_empty at x - 119 and button_empty1 at x + 267 lie far apart but share the
		// ShowFarProcedure check for both drawing and clicking.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_empty"), e -> {
					// The click re-checks the same procedure the draw override uses, so nothing is
					// sent or handled unless it is true at click time.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(0, x, y, z));
						// The local handler runs right after the packet is queued, with the
						// identical id and position, so both sides act on the same button id.
						HarpySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Override skips super.m_6305_ while the procedure is false, so the button is not
			// drawn at all in that state.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(1, x, y, z));
						HarpySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Selection button with id 2. It spans x + 60 to x + 115 and is gated by
		// AllowSelect4Procedure.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_select"), e -> {
					if (AllowSelect4Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(2, x, y, z));
						HarpySelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect4Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// The only button with no procedure check: id 3 is sent and handled on every click. It is
		// also the only one placed inside the panel, at y + 142.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(3, x, y, z));
					HarpySelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// button_empty3 (x + 24 to x + 59) and button_empty4 (x + 116 to x + 151) sit directly on
		// either side of the select button's 60 to 115 span without overlapping it. Both depend on
		// ShowCloseProcedure.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(4, x, y, z));
						HarpySelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
				Component.m_237115_("gui.creraces.harpy_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(5, x, y, z));
						HarpySelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
	}
}
