/*
 * Shows the stat page for a ghoul summon. m_7286_ draws a stone tablet with a title image, and
 * m_7027_ writes keyed stat, tool and cost rows plus a live value from
 * PassiveStacksValueProcedure. m_7856_ builds eight buttons, and each click sends its id, 0
 * through 7, with the menu's x, y, z to the server, then runs
 * GhoulSummonGUIButtonMessage.handleButtonAction on the client with the same arguments. Four
 * buttons are gated, two by ShowFarProcedure and two by ShowCloseProcedure, which decide both
 * whether each is drawn and whether its click does anything. All buttons are also stored in the
 * static guistate map shared with GhoulSummonGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GhoulSummonGUIButtonMessage;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GhoulSummonGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GhoulSummonGUIScreen extends AbstractContainerScreen<GhoulSummonGUIMenu> {
	/**
	 * Same map object as GhoulSummonGUIMenu.guistate. Each run of m_7856_ puts under the same
	 * button:... keys, so older entries are replaced rather than added to.
	 */
	private final static HashMap<String, Object> guistate = GhoulSummonGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_legacy;
	Button button_a1_info;

	/**
	 * Copies world, position and player from the container for the button handlers and the gating
	 * procedures, then fixes f_97726_ and f_97727_ at 176 by 166.
	 */
	public GhoulSummonGUIScreen(GhoulSummonGUIMenu container, Inventory inventory, Component text) {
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
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet is 151 by 200 at offset (12, -29). The 142 by 44 title image at (18, -22)
		// falls inside it, 6 pixels in from the left and 7 from the top.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_ghoul_text.png"));
		this.m_93133_(ms, this.f_97735_ + 18, this.f_97736_ - 22, 0, 0, 142, 44, 142, 44);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true; every other key is passed to the
		// inherited handler.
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
		// Rows step down 9 pixels from y 25 at x 21. The skipped rows at 97 and 124 separate the
		// stats, tools and cost blocks.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_stats"), 21, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_health_20"), 21, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_move_speed_03"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_attack_3"), 21, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_knockback_0"), 21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_tools"), 21, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_iron_sword"), 21, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.ghoul_summon_gui.label_cost_1_soul"), 21, 133, -16777216);
		// This value comes from PassiveStacksValueProcedure.execute(entity) on every call, so it
		// follows the player's current value. It goes through m_92883_ rather than a keyed
		// Component and sits at x 102 on the cost row, y 133.
		this.f_96547_.m_92883_(poseStack, PassiveStacksValueProcedure.execute(entity), 102, 133, -6750208);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each far button checks ShowFarProcedure twice. The click handler checks so that a press
		// does nothing while the check fails, and the overridden m_6305_ checks so the button is
		// drawn only while it passes. The pair sits well outside the tablet, at -119 and +267.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(0, x, y, z));
				GhoulSummonGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(1, x, y, z));
				GhoulSummonGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Select, 55 wide at +60, fills the gap between button_empty2 (24 to 59) and button_empty3
		// (116 to 151), so the close pair flanks it. It has no gate and always acts.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(2, x, y, z));
			GhoulSummonGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The close pair is gated by ShowCloseProcedure in the same two places as the far pair,
		// with ids 3 and 4.
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(3, x, y, z));
				GhoulSummonGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(4, x, y, z));
				GhoulSummonGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// The row at y +142 holds legacy (19 to 73), empty4 (76 to 99) and a1_info (102 to 156).
		// None of these three is gated, so they are always drawn and always act.
		button_empty4 = new Button(this.f_97735_ + 76, this.f_97736_ + 142, 23, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_empty4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(5, x, y, z));
			GhoulSummonGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_legacy = new Button(this.f_97735_ + 19, this.f_97736_ + 142, 54, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_legacy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(6, x, y, z));
			GhoulSummonGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_legacy", button_legacy);
		this.m_142416_(button_legacy);
		// Ids are given in build order, 0 through 7. The message carries only the id and the
		// coordinates, so the id alone tells the handler which button was pressed.
		button_a1_info = new Button(this.f_97735_ + 102, this.f_97736_ + 142, 54, 20, Component.m_237115_("gui.creraces.ghoul_summon_gui.button_a1_info"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(7, x, y, z));
			GhoulSummonGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_a1_info", button_a1_info);
		this.m_142416_(button_a1_info);
	}
}
