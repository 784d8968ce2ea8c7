/*
 * Builds a three-panel information screen for SpringFairyInfoGUIMenu: m_7286_ draws three tablet
 * images side by side, m_7027_ writes translated text lines over them, and m_7856_ adds four
 * buttons. Each button click sends SpringFairyInfoGUIButtonMessage with its id (0 to 3) and the
 * menu's coordinates to the server. The click also passes the same values to handleButtonAction
 * locally. The buttons with ids 1 and 2 are gated by FairyInfoAllowProcedure.execute(entity),
 * which is evaluated anew on every draw and every click. Every created button is stored in the
 * menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpringFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.SpringFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpringFairyInfoGUIScreen extends AbstractContainerScreen<SpringFairyInfoGUIMenu> {
	/**
	 * This static map is shared with the menu class, and each m_7856_ run overwrites the four
	 * button entries.
	 */
	private final static HashMap<String, Object> guistate = SpringFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	public SpringFairyInfoGUIScreen(SpringFairyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Everything drawn uses offsets from f_97735_ and f_97736_ that reach well outside this
		// 176x166 box: x runs from -119 to 283 and y from -29 to 198.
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
		// The same 151x200 tablet texture is drawn at x offsets -119, 6 and 132, all at y -29.
		// Each step is 126 pixels while each image is 151 wide, so neighbouring panels overlap by
		// 25 pixels and the later one is drawn on top.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls the player's m_6915_ and consumes the event; other keys go to the
		// superclass.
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
		// Coordinates are relative to the container origin. Body text sits in three columns
		// matching the tablets, at x -110, 33 and 159, in rows 9 pixels apart from y -2. Headings
		// sit above at y -20 and -11. Call order does not matter, since each line carries its own
		// position; for example, the middle column's y 16 line is drawn last.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_the_fairy_breeds"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_that_they_entered_in"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_racestring_at_the"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_spring_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_cost_of_2_hunger"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.spring_fairy_info_gui.label_the_2_closes_entities"), 33, 16, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0 is placed left of and below the 176x166 area, at (-119, +178).
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.spring_fairy_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(0, x, y, z));
			SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_empty = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.spring_fairy_info_gui.button_empty"), e -> {
			// The lambda repeats the FairyInfoAllowProcedure check, so while it returns false a
			// click sends nothing, even though the button stays registered.
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(1, x, y, z));
				SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Id 2 mirrors the id 1 button at the right edge (x +258), with the same gating in both
		// the click and the draw.
		button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.spring_fairy_info_gui.button_empty1"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(2, x, y, z));
				SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Id 3 is 9 pixels wide at the top-left corner of the left tablet (-119, -29), and unlike
		// ids 1 and 2 it is not gated.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.spring_fairy_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(3, x, y, z));
			SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
