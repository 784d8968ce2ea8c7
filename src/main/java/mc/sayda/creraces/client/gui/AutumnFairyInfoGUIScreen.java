/*
 * Shows an info screen of three side-by-side stone-tablet panels with fixed text labels and four
 * buttons, over an AutumnFairyInfoGUIMenu whose world, block position and player it copies when
 * built. Each button click sends an AutumnFairyInfoGUIButtonMessage to the server carrying the
 * button index (0 to 3) and the stored x, y, z. It then runs handleButtonAction locally with the
 * same values. Every button is also stored in the guistate map shared with the menu class. Buttons
 * 1 and 2 are drawn and act only while FairyInfoAllowProcedure.execute(entity) returns true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AutumnFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.AutumnFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AutumnFairyInfoGUIScreen extends AbstractContainerScreen<AutumnFairyInfoGUIMenu> {
	/**
	 * Refers to the menu class's static map itself, so entries put here can be read through
	 * AutumnFairyInfoGUIMenu.guistate and stay after the screen is gone. Each init puts the
	 * buttons again under the same keys, replacing the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = AutumnFairyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged in every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. It is the argument to FairyInfoAllowProcedure and to the local
	 * handleButtonAction calls.
	 */
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	public AutumnFairyInfoGUIScreen(AutumnFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		// The panels overlap: this one spans x offsets 132 to 283, the middle one 6 to 157 and the
		// left one -119 to 32, so neighbours share strips 25 and 26 units wide. The same texture
		// path is bound again before each draw. All three draws pass identical sizes and differ
		// only in horizontal offset.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never receives it. Any other key falls through to the inherited
		// handling.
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
		// Body lines sit in three columns at x -110, 33 and 159, with rows 9 units apart starting
		// at y -2. The calls are not in row order (the y 34 line of the first column comes after
		// other columns), so each line's coordinates alone decide its place.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_gives_all_players"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_and_tames_within_7"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_blocks_dizziness_for"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		// These three subtitle lines pass their own colour values, unlike the body lines, which
		// all pass -16777216.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_autumn_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_5_sec_at_the_cost"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.label_of_2_hunger"), 33, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false where m_7856_ passes true, so the flag is left false once this method has
		// run.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every initialisation. m_7379_ resets it to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. The message goes to the server first, then the same index is handled locally,
		// so the action runs on both sides.
		this.button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(0, x, y, z));
			AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		this.button_empty = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.button_empty"), e -> {
			// The click checks the procedure again because the m_6305_ override below only skips
			// drawing. Without this check a hidden button could still act.
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(1, x, y, z));
				AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Skips super's m_6305_ whenever the procedure returns false, leaving the button
				// undrawn. The check runs on every call, so visibility follows whatever the
				// procedure returns at that moment, without a re-init.
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Gated the same way as button_empty, with index 2, placed at x offset 258 on the
		// right-hand panel.
		this.button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.button_empty1"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(2, x, y, z));
				AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// Index 3, only 9 wide, placed at the left panel's top-left corner (-119, -29), where that
		// panel is drawn. It has no procedure check.
		this.button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.autumn_fairy_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(3, x, y, z));
			AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
