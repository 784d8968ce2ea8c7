/*
 * Draws a text-only info page: three copies of one tablet texture side by side, a grid of
 * translated labels on top of them, and three buttons. The screen gets the world, the block
 * position x, y, z and the player from its PixieInfoGUI2Menu when it is built. Each button sends a
 * PixieInfoGUI2ButtonMessage with its own index (0, 1 or 2) and that position to the server, then
 * runs PixieInfoGUI2ButtonMessage.handleButtonAction locally with the same arguments. m_7856_
 * creates the buttons and sets a flag on f_91068_ to true, and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.PixieInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieInfoGUI2Screen extends AbstractContainerScreen<PixieInfoGUI2Menu> {
	/**
	 * This is a static alias of the menu's map, so this screen and PixieInfoGUI2Menu share one map
	 * object, and buttons stored here can be looked up from the menu side.
	 */
	private final static HashMap<String, Object> guistate = PixieInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and are later passed unchanged into every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The button fields stay null until m_7856_ runs.
	 */
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	public PixieInfoGUI2Screen(PixieInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panels drawn in m_7286_ reach well outside this 176x166 box: they run from offset
		// -119 to 132 + 151 = 283 across.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs first so that the superclass pass draws over it, and m_7025_ runs last so
		// that it ends up on top of everything.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound again before each blit, and all 151x200 of it is drawn at 1:1
		// because the region size equals the texture size. This right panel covers +132..+283 and
		// the middle one covers +6..+157, so they overlap by 25 px.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The left panel covers -119..+32 and is drawn last, so it lies over the middle panel's
		// strip from +6 to +32.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the call goes to the player through f_96541_.f_91074_,
		// and returning true keeps the base class from handling that key as well. All other keys
		// fall through to super.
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
		// These coordinates have no f_97735_/f_97736_ offset, yet they line up with the panel
		// offsets. For example, x -110 sits 9 px inside the left panel at -119, and 33 and 159 sit
		// 27 px inside the panels at 6 and 132. Body lines go down in 9 px steps.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_pixie_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_the_pixie_snatches"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_either_the_mainhand"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_or_offhand_item_of"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_active1"), 159, -2, -16777216);
		// The three headings at y -11 each use their own colour value, unlike the shared value
		// used for body text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_pix"), -56, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_snatch"), 73, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_unseen_terror"), 183, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_the_first_entity_hit"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_while_turning_invis"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_for_12_seconds"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_all_of_the_pixies_direct"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_attacks_applies_poison"), -110, 88, -16777216);
		// Three labels at x -110, -90 and -35 share row y 97 and read as one line, with the middle
		// part in a separate colour.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_ticks"), -35, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_60_60"), -90, 97, -11579212);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_for"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		// These three rows continue the middle column after the y 34 row.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_dropping_it_onto_the"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_ground_with_a_pickup"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.pixie_info_gui_2.label_delay_of_1_second"), 33, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the same f_91068_ flag that m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// m_7856_ can run more than once on the same screen; each run sets the flag again and
		// builds new buttons.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button is placed at the left panel's x (-119), just below the panels.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.pixie_info_gui_2.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(0, x, y, z));
			// The action runs on both sides: the packet carries index 0 to the server, and the
			// direct call handles it on the client.
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The put overwrites any earlier entry under this key, so the map always holds the button
		// from the latest m_7856_ run.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.pixie_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(1, x, y, z));
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// The right edge of this button is 231 + 54 = 285, close to the right panel's edge at 283.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.pixie_info_gui_2.button_a1_a2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(2, x, y, z));
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
