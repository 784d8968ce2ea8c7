/*
 * Shows a fixed information screen for the slime race. Three copies of one tablet texture form the
 * background, and translated text lines are drawn over them, mostly in one color with a few lines
 * in other colors. The constructor copies the world, block position and player from the menu once.
 * m_7856_ then builds two buttons, and each button sends its numeric id with that position to the
 * server through CreracesMod.PACKET_HANDLER and runs SlimeInfoGUIButtonMessage.handleButtonAction
 * locally with the same arguments. m_7856_ calls m_90926_(true) and m_7379_ calls m_90926_(false),
 * so the two calls are paired over the screen's lifetime.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SlimeInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SlimeInfoGUIScreen extends AbstractContainerScreen<SlimeInfoGUIMenu> {
	/**
	 * The map is static and is the same object as SlimeInfoGUIMenu.guistate, so every instance of
	 * this screen and the menu share it. Buttons are stored under fixed keys, so each run of
	 * m_7856_ replaces the previous entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = SlimeInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged with every button message. Nothing in this
	 * screen modifies them.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	public SlimeInfoGUIScreen(SlimeInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every blit, label and button below is placed by offsets. Many of those offsets fall
		// outside 0 to 176 horizontally, from -119 up to 176.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order decides layering: the m_7333_ output goes first so it lies under everything
		// super draws, and m_7025_ runs last so its output sits on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These three calls set state once for all three blits below, and m_69461_ runs only after
		// the last blit, so the state holds for every copy.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// The same texture path is rebound before each of the three copies. Only the x offset
		// differs (132, then 6, then -119), with steps of 126 and 125. Because later draws cover
		// earlier ones, the leftmost copy ends up on top wherever they overlap.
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
		// Key code 256 is consumed here: m_6915_ is called on the player and true is returned, so
		// super never handles that key. Every other key falls through to super.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Every label is redrawn at a fixed position each frame. Rows step by 9, for example -2,
		// 7, 16, 25 in the left column. Columns start at x -110, 33 and 159, and headings sit at y
		// -20. Inserting a line means shifting every later y in its column by 9.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_the_slime_gains_hp"), -110, 7, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_depending_on_its_size"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_the_slime_can_shrink"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_drop_a_slimeball_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_themselves_and_shrink"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_by_01_every_time_if"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_a_slimeball_it_will_be"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_added_to_that_slimes"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_slows_all_nearby"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_entities_for_5_sec"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_active1"), 159, -2, -16777216);
		// Although it is listed out of order, its y of 97 fills the row between 88 and 106 in the
		// left column.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_the_slime_rightclicks"), -110, 97, -16777216);
		// The three lines at y -11, one per column, use their own color values instead of
		// -16777216, which is used for the body text.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_goo_being"), -70, -11, -16751104);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_slime_time"), 62, -11, -3407872);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_slime_fest"), 193, -11, -16750951);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_total_mass_they_also"), -110, 124, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_ex_10_hp_10_size"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_into_the_air_with_the"), 33, 16, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_the_slime_leaps_into"), 33, 7, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_and_then_forwards_a"), 33, 34, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_few_blocks_as_well"), 33, 43, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_using_a_bucket_which"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_causes_the_slime_to"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_take_no_falldamage"), -110, 133, -16777216);
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_power_of"), 33, 25, -16777216);
		// Drawn at x 87 on row 25, the same row as the line at x 33 just above, so it continues
		// that row in a different color.
		this.f_96547_.m_92889_(ms, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.label_1_05"), 87, 25, -3110134);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This reaches the client through Minecraft.m_91087_() rather than f_96541_ as m_7856_
		// does. It undoes the m_90926_(true) made when the screen was built.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button id 0 is sent to the server and also handled locally with the same position, so
		// both sides act on one click. The ids 0 and 1 are the only way the receiver tells the two
		// buttons apart.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(0, x, y, z));
			SlimeInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This button sits at the same offset as the leftmost tablet's corner (-119, -29) and is
		// only 9 wide.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, net.minecraft.network.chat.Component.m_237115_("gui.creraces.slime_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(1, x, y, z));
			SlimeInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
