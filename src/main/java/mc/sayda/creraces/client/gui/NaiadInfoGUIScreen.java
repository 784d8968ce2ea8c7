/*
 * A container screen for NaiadInfoGUIMenu that, on its first line, shows three copies of the stone
 * tablet image side by side, a block of text labels, and three buttons. The constructor copies the
 * world, the x/y/z position and the player from the menu. m_7856_ creates the buttons and records
 * each one in the guistate map it shares with the menu. Each button click sends a
 * NaiadInfoGUIButtonMessage to the server and also runs
 * NaiadInfoGUIButtonMessage.handleButtonAction locally. m_7856_ calls m_90926_(true) on f_91068_,
 * and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NaiadInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.NaiadInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaiadInfoGUIScreen extends AbstractContainerScreen<NaiadInfoGUIMenu> {
	/**
	 * This static map belongs to NaiadInfoGUIMenu, so the menu and every instance of this screen
	 * share it. Each call to m_7856_ puts its new buttons under the same "button:" keys, which
	 * replaces the entries from any earlier call.
	 */
	private final static HashMap<String, Object> guistate = NaiadInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a3_a4;

	/**
	 * The fields are copied here so the button lambdas created later in m_7856_ can capture them.
	 * f_97726_ and f_97727_ are set after super(), so the values 176 and 166 replace whatever the
	 * superclass constructor stored.
	 */
	public NaiadInfoGUIScreen(NaiadInfoGUIMenu container, Inventory inventory, Component text) {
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
		// All three panels bind the same stone_tablet.png and pass m_93133_ a 151 by 200 region
		// whose texture size is also 151 by 200. Only the x offset from f_97735_ differs, at +132,
		// +6 and −119, and all three sit at f_97736_ − 29. For example, with f_97735_ = 100 the
		// panels start at x 232, 106 and −19, so neighbouring panels overlap because each is 151
		// wide but they are only 126 or 125 apart.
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
		// When key equals 256, m_6915_ is called on the client player field and true is returned,
		// so the superclass handler never sees that key. Every other key goes to the superclass.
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
		// Unlike m_7286_, these coordinates do not add f_97735_ or f_97736_. The three text
		// columns start at x −110, 33 and 159, which is 9 to the right of the panel offsets −119,
		// +6 and +132 used there. Headings sit at y −20 and −11, and body lines step down 9 at a
		// time, for example −2, 7, 16, 25, 34 in the first column. Each label passes a
		// "gui.creraces.naiad_info_gui" key string to Component.m_237115_.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_secondary_ability"), 177, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_the_naiad_is_a_water"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_elemental_meaning_they"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_enjoy_being_in_water"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_as_they_gain_strength_i"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_if_the_naiad_is_in"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_a_body_of_water_they"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_can_dash_with_the"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_however_if_the"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_rooted_theyll_be"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_draged_downwards"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_into_the_abyss_while"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_pulling_all_of_the"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_oxygen_out_of_its"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_tidecallers_blessing"), -101, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_flowing_tides"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_whirlpool"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_current"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_conduit_power_while"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_in_it"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_the_naiad_forces_all"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_nearby_entities_in_a"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_cubic_area_of_8_to"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_dash_backwards"), 159, 34, -16777216);
		// This line sits apart from the columns, at y 183, with a different colour argument from
		// the body text.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_target_entitiy_is"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_info_gui.label_lungs"), 159, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		// This reverses the m_90926_(true) call made in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button sends its index to the server and then calls handleButtonAction locally with
		// the same index, position and player. Here 0 is back, 1 is the narrow 9-wide "i" button,
		// and 2 is a3_a4, so the message handler must use the same numbering.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.naiad_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIButtonMessage(0, x, y, z));
			NaiadInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, Component.m_237115_("gui.creraces.naiad_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIButtonMessage(1, x, y, z));
			NaiadInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, Component.m_237115_("gui.creraces.naiad_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIButtonMessage(2, x, y, z));
			NaiadInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);
		this.m_142416_(button_a3_a4);
	}
}
