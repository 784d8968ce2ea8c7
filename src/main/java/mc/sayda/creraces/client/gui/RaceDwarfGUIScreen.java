/*
 * Draws a selection screen for the dwarf race on top of RaceDwarfGUIMenu and forwards its button
 * presses. The constructor copies the world, block coordinates and player from the menu. m_7856_
 * creates four image buttons and registers each in the menu's shared guistate map. m_7286_ layers
 * textures in painter's order, and some layers are re-checked against ShowCloseProcedure or
 * ShowChristmasProcedure on every frame; m_7027_ writes translated text rows beside the crystal
 * icons. Key repeats are switched on in m_7856_ and off again in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceDwarfGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect2Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceDwarfGUIScreen extends AbstractContainerScreen<RaceDwarfGUIMenu> {
	/**
	 * This is the menu's static map, so it is shared by every instance. Each m_7856_ call
	 * overwrites the same "button:..." keys with the newest button objects.
	 */
	private final static HashMap<String, Object> guistate = RaceDwarfGUIMenu.guistate;
	private final Level world;
	/**
	 * These are the menu's block coordinates. They are sent back unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceDwarfGUIScreen(RaceDwarfGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176x166. The superclass centres on this size, so for a 320-wide window
		// f_97735_ becomes (320-176)/2 = 72, and every offset below is measured from that corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The dimmed backdrop is drawn first and the tooltip last, so the tooltip stays above the
	 * widgets and labels that the superclass draws in between.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so that no tint left by earlier rendering
		// colours these textures. Blending is enabled so the transparent parts of the PNGs show
		// what lies beneath.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each blit draws the whole texture at its native size: the u/v origin is 0,0 and the
		// drawn size equals the texture size, so no region is cropped or scaled.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_text.png"));
		this.m_93133_(ms, this.f_97735_ + 47, this.f_97736_ - 35, 0, 0, 77, 21, 77, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		// The three crystals sit at x = f_97735_-141 with y offsets 34, 79 and -2. These match the
		// y offsets of the label groups in m_7027_, so each crystal marks the start of one group.
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called once per layer. The nine wheel layers draw in this order,
		// so later layers cover earlier ones. The 150-pixel wheel starts at +183, just past the
		// 176-pixel panel.
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if ((ShowCloseProcedure.execute(entity))) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// This layer is drawn last, so it sits above the title art.
		if ((ShowChristmasProcedure.execute())) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}

		// Blending is turned off again so that rendering after the background pass is not
		// affected.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is GLFW's Escape. It closes the player's container directly and reports the key
	 * as handled, so the superclass never sees it.
	 */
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
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_page_counter"), 75, 205, -1);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row1_1"), -123, -2, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row2_1"), -123, 7, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row3_1"), -123, 16, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row1_2"), -123, 34, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row2_2"), -123, 43, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row1_3"), -123, 79, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row2_3"), -123, 88, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row3_3"), -123, 97, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row3_2"), -123, 52, -13369549);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.race_dwarf_gui.label_row4_2"), -123, 61, -13369549);
    }

	/**
	 * This undoes the key-repeat setting that m_7856_ turns on.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * The button positions use f_97735_ and f_97736_. These are valid only after the superclass
	 * m_7856_ has run, so that call must come first.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button texture stacks two 48-pixel states in an 86x96 atlas. A yDiff of 48 selects
		// the lower half when the button is hovered.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The same index is sent to the server and also handled on the client right
					// away, so both sides run the action for button 0.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIButtonMessage(0, x, y, z));
					RaceDwarfGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Adding the button to the widget list is what makes it drawn and clickable. The guistate
		// entry only gives other code access to it by name.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIButtonMessage(1, x, y, z));
					RaceDwarfGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIButtonMessage(2, x, y, z));
					RaceDwarfGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// This button is gated by AllowSelect2Procedure in two places. The click handler checks it
		// before sending anything, and the overridden m_6305_ skips drawing when it is false.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The button stays in the widget list even while it is hidden. This check is
					// what keeps a click on its invisible area from sending message 3.
					if (AllowSelect2Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIButtonMessage(3, x, y, z));
						RaceDwarfGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// The render override only decides visibility. It does not disable the button or stop
			// it from receiving clicks.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if ((AllowSelect2Procedure.execute(entity))) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
