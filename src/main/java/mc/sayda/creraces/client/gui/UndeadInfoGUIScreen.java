/*
 * Renders a three-column info page for the UndeadInfoGUIMenu: three tablet images, columns of
 * translated text drawn over them, and two buttons. Construction copies the menu's world,
 * coordinates and player. The coordinates and player are used only when a button fires, which
 * sends an UndeadInfoGUIButtonMessage carrying the button's index (0 for back, 1 for i) to the
 * server. The same firing also calls handleButtonAction locally with identical arguments. Both
 * buttons are stored in the menu's static guistate map, and m_7856_/m_7379_ set one flag on
 * f_91068_ on and off.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.UndeadInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadInfoGUIScreen extends AbstractContainerScreen<UndeadInfoGUIMenu> {
	/**
	 * Static map shared with UndeadInfoGUIMenu; both buttons are registered in it under "button:"
	 * keys, so any holder of that map can look them up.
	 */
	private final static HashMap<String, Object> guistate = UndeadInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu once and passed unchanged into every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public UndeadInfoGUIScreen(UndeadInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A nominal 176 by 166 size; the three panels drawn relative to f_97735_ reach from -119
		// to 283 horizontally, far beyond this width.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: m_7333_ first underneath, the superclass content in the
		// middle, and m_7025_ last on top.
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
		// Three 151-wide panels at offsets -119, 6 and 132 span -119..32, 6..157 and 132..283, so
		// neighbouring panels overlap by 26 pixels. All three share the top offset -29 and the
		// height 200.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here with true, so the superclass never sees it, and the
		// player's m_6915_ is called directly. All other keys go to the superclass.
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
		// Column headings sit at y = -20, the coloured titles at y = -11, and body text from y =
		// -2 downward in steps of 9. Body x positions are -110 (left panel -119 plus 9), 33 and
		// 159 (middle and right panels 6 and 132 plus 27).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_the_undead_has"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_regeneration_while"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_also_being_set_on_fire"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_in_direct_sunlight"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_the_undead_summons"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_1_out_of_4_elemental"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_opens_a_gui_to_select"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_different_summons"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_passive1"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_summon_minions_to"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_fight_for_you_using"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_the_summoning_staff"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_innate"), -110, -2, -16777216);
		// These three title lines use their own colour values (-16751104, -3407872, -16750951)
		// instead of the -16777216 used by every other line in this method.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_undead"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_the_elementals"), 56, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_necromancy"), 190, -11, -16750951);
		// The calls are not in row order: in the left column, y = 16 is drawn further down the
		// list, and this line at y = 25 fills the row between it and y = 34. Place a new line by
		// its y value, not by its position in the list.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_17_meaning_no_health"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_the_undead_can_also"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_when_the_undead_kills"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_permanent_hunger_level"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_something_they_gain_2"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_hearts_of_health_while"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_also_gaining_1_soul"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_by_taking_half_a"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_heart_of_damage"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_while_also_consuming"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_1_soul_stack_per"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_summon_summoned"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_stack_per_kill"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_breathe_underwater"), -110, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_forrest_golems_to"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_fight_the_type_of"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_golem_is_decided_by"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_what_rune_the_undead"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.undead_info_gui.label_has_in_its_offhand"), 33, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag that m_7856_ sets to true; here it is reached via Minecraft.m_91087_()
		// rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on at every m_7856_ call and turned off only in m_7379_, so the two calls must
		// stay matched.
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed under the left panel: x -119 matches that panel's left edge, and y 178..198 lies
		// below the panels' bottom at -29 + 200 = 171. It sends action index 0 to the server and
		// runs it locally too.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.undead_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIButtonMessage(0, x, y, z));
			UndeadInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A repeated m_7856_ overwrites this entry, so the map always holds the most recently
		// created back button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The 9 by 20 i button sits on the left tablet's top-left corner (-119, -29). It sends
		// action index 1, which tells it apart from the back button's 0 within the shared message
		// type.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, Component.m_237115_("gui.creraces.undead_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIButtonMessage(1, x, y, z));
			UndeadInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
