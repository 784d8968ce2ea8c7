/*
 * Shows a skill panel for the player on the client: five stacked buttons, per-skill level values
 * and a skill-point total, all read from procedures each frame. The constructor copies the world,
 * position and player from the menu, and m_7856_ builds the buttons. Each of the first four
 * buttons sends its index with x, y, z to the server and also runs
 * GolemGUIButtonMessage.handleButtonAction locally with the same arguments. m_7856_ switches a
 * keyboard setting on, and m_7379_ switches it off.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GolemGUIButtonMessage;
import mc.sayda.creraces.procedures.FullSkillPointsValueProcedure;
import mc.sayda.creraces.procedures.Skill1LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill2LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill3LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill4LevelValueProcedure;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GolemGUIScreen extends AbstractContainerScreen<GolemGUIMenu> {
	/**
	 * Static map shared with GolemGUIMenu; each init overwrites the same five "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = GolemGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_defense;
	Button button_strength;
	Button button_agility;
	Button button_health;
	Button button_empty;

	public GolemGUIScreen(GolemGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame is 276 wide, and m_7286_ draws the panel texture at exactly the frame size.
		this.f_97726_ = 276;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/golem_gui.png");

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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_splash_half.png"));
		this.m_93133_(ms, this.f_97735_ - 15, this.f_97736_ - 47, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/gui_ex_l.png"));
		this.m_93133_(ms, this.f_97735_ - 28, this.f_97736_ + 16, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_gui.label_golem_tablet"), 177, 9, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_gui.label_250_500_1000_2000"), 128, 169, -1);
		// The full skill-point value is drawn at the bottom left, on the same row (169) as the
		// fixed label at x 128.
		this.f_96547_.m_92883_(poseStack, FullSkillPointsValueProcedure.execute(entity), 2, 169, -1);
		this.f_96547_.m_92883_(poseStack, Skill1LevelValueProcedure.execute(entity), 250, 32, -12829636);
		this.f_96547_.m_92883_(poseStack, Skill2LevelValueProcedure.execute(entity), 250, 59, -12829636);
		this.f_96547_.m_92883_(poseStack, Skill3LevelValueProcedure.execute(entity), 250, 86, -12829636);
		this.f_96547_.m_92883_(poseStack, Skill4LevelValueProcedure.execute(entity), 250, 113, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_gui.label_core"), -25, 7, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_gui.label_skill5"), 250, 140, -12829636);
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
		// All buttons share x 173 and width 72, with tops 27 apart from 25 to 133. The indices
		// (defense 0, strength 1, agility 2, health 3) do not follow the top-to-bottom order of
		// strength, defense, health, agility, so handlers must match on these numbers, not on
		// position.
		this.button_defense = new Button(this.f_97735_ + 173, this.f_97736_ + 52, 72, 20, Component.m_237115_("gui.creraces.golem_gui.button_defense"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIButtonMessage(0, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_defense", this.button_defense);
		this.m_142416_(this.button_defense);
		this.button_strength = new Button(this.f_97735_ + 173, this.f_97736_ + 25, 72, 20, Component.m_237115_("gui.creraces.golem_gui.button_strength"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIButtonMessage(1, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_strength", this.button_strength);
		this.m_142416_(this.button_strength);
		this.button_agility = new Button(this.f_97735_ + 173, this.f_97736_ + 106, 72, 20, Component.m_237115_("gui.creraces.golem_gui.button_agility"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIButtonMessage(2, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_agility", this.button_agility);
		this.m_142416_(this.button_agility);
		this.button_health = new Button(this.f_97735_ + 173, this.f_97736_ + 79, 72, 20, Component.m_237115_("gui.creraces.golem_gui.button_health"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIButtonMessage(3, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_health", this.button_health);
		this.m_142416_(this.button_health);
		// This button's handler is empty: it is drawn and clickable but sends nothing and runs no
		// local action.
		this.button_empty = new Button(this.f_97735_ + 173, this.f_97736_ + 133, 72, 20, Component.m_237115_("gui.creraces.golem_gui.button_empty"), e -> {
		});
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
	}
}
