/*
 * Client screen showing a stone tablet image with fixed stat text and a row of five buttons, four
 * of which draw and respond only while a check on the player passes. The two outer buttons depend
 * on ShowFarProcedure and the two inner side buttons on ShowCloseProcedure, and each check runs
 * both when its button draws and when it is clicked. A click that passes sends a
 * SkitterSummonGuiButtonMessage with the button's index and the position copied from
 * SkitterSummonGuiMenu, then runs handleButtonAction locally with the same values. Buttons are
 * stored in guistate, a static map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SkitterSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.SkitterSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkitterSummonGuiScreen extends AbstractContainerScreen<SkitterSummonGuiMenu> {
	private final static HashMap<String, Object> guistate = SkitterSummonGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public SkitterSummonGuiScreen(SkitterSummonGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is 176 by 166, but m_7286_ draws with literal sizes and two buttons sit outside
		// this area, so drawing and button placement do not follow these values.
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
		// Offsets 12 and -29 with a 151 by 200 region place the tablet from x 12 to 163 and y -29
		// to 171 relative to f_97735_ and f_97736_; the button row at y 178 lies just below it.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_skitter_text.png"));
		// This image is drawn after the tablet so it lies over it, covering x 17 to 159 and y -21
		// to 23.
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ + -21, 0, 0, 142, 44, 142, 44);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true; any other key is passed to
		// the superclass.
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
		// All labels share x 21 and one colour. The stat lines step by 9 from y 25 to 88, then
		// come 106 and 115, with the cost at 151, although the y 115 line is drawn last.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_stats"), 21, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_health_4"), 21, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_move_speed_03"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_attack_1"), 21, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_knockback_0"), 21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_spawn"), 21, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_cost_5_souls"), 21, 151, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.skitter_summon_gui.label_spawns_5_of_them"), 21, 115,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set true here and reset to false in m_7379_, so both calls must stay in place.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 sits at x -119, left of the 176-wide panel, and index 1 sits at 267, past its
		// right edge. Both depend on ShowFarProcedure.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.skitter_summon_gui.button_empty"), e -> {
					// The click repeats the draw override's check, because a button that skips
					// drawing would still fire when its area is clicked.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(0, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Drawing is skipped while the check fails, and the check is evaluated again each
				// time the button is asked to draw.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// The button is stored even while hidden, and each init replaces it under the same key.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.skitter_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(1, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Select, index 2, is the only button without a check. Its span of x 60 to 115 sits
		// between button_empty2 (24 to 59) and button_empty3 (116 to 151), so the three form a
		// gapless row.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.skitter_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(2, x, y, z));
					SkitterSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.skitter_summon_gui.button_empty2"), e -> {
					// Indices 3 and 4 use ShowCloseProcedure instead, checked the same way on draw
					// and on click.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(3, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.skitter_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(4, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
	}
}
