/*
 * Client screen for the mermaid race page: a 176 by 166 panel built from stacked textures,
 * translated text rows and five image buttons. The constructor copies the world, block position
 * and player from the menu. The background pass layers textures in call order, with optional wheel
 * layers decided by ShowCloseProcedure and a decoration decided by ShowChristmasProcedure. Each
 * button that acts sends a RaceMermaidGUIButtonMessage to the server and also runs the same action
 * locally with the same id. The buttons are published into guistate, the map shared with
 * RaceMermaidGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RaceMermaidGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect6Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceMermaidGUIScreen extends AbstractContainerScreen<RaceMermaidGUIMenu> {
	/**
	 * This is the same map object as RaceMermaidGUIMenu.guistate, so buttons stored here under
	 * "button:" keys can be read through the menu as well.
	 */
	private final static HashMap<String, Object> guistate = RaceMermaidGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into every button message and every
	 * local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_crystal_cyan;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceMermaidGUIScreen(RaceMermaidGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 176 by 166; offsets from f_97735_ and f_97736_ below are measured from its
		// origin, and many textures reach outside it through negative offsets or offsets past 176.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_7333_ runs before the superclass pass and m_7025_ after it, so
		// whatever m_7025_ draws ends up on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to 1,1,1,1 so textures are drawn untinted; the state set by the next two
		// calls is paired with m_69461_ at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Later layers cover earlier ones. In each m_93133_ call the drawn size equals the given
		// texture size, so each whole image appears at its native size.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		m_93133_(ms, this.f_97735_ - 3, this.f_97736_ - 26, 0, 0, 181, 220, 181, 220);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_border.png"));
		m_93133_(ms, this.f_97735_ - 24, this.f_97736_ - 47, 0, 0, 225, 264, 225, 264);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_splash.png"));
		m_93133_(ms, this.f_97735_ + 9, this.f_97736_ - 20, 0, 0, 166, 199, 166, 199);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/selection_title.png"));
		m_93133_(ms, this.f_97735_ - 6, this.f_97736_ - 54, 0, 0, 188, 60, 188, 60);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_text.png"));
		m_93133_(ms, this.f_97735_ + 32, this.f_97736_ - 39, 0, 0, 108, 25, 108, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 179, 0, 0, 93, 12, 93, 12);
		// The green icons at offsets -2 and +43 are drawn over straight away by cyan icons at
		// identical positions, so green only shows where the cyan image is transparent.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		m_93133_(ms, this.f_97735_ - 141, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// Each of the nine wheel layers calls ShowCloseProcedure.execute(entity) on its own, so
		// the procedure runs nine times per frame. The four 150-pixel frames sit at (+183, -31)
		// and the five 100-pixel layers at (+209, -3), which is 26 pixels right and 28 down.
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			m_93133_(ms, this.f_97735_ + 183, this.f_97736_ - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			m_93133_(ms, this.f_97735_ + 209, this.f_97736_ - 3, 0, 0, 100, 100, 100, 100);
		}
		// ShowChristmasProcedure takes no player, so this layer does not depend on entity.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			m_93133_(ms, this.f_97735_ + 10, this.f_97736_ - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here (returns true) by calling m_6915_ on f_96541_.f_91074_;
		// every other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates; this screen adds nothing per tick.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Text comes from translation keys. The rows form three groups spaced 9 apart: four rows
		// from y -2, five from 43, and six from 97 in a second colour. Those starts match the y
		// offsets of the icons (-2, +43) and of the cyan button (+97). x -123 is 2 pixels past the
		// right edge of those 16-pixel icons at -141 (-141+16=-125).
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_page_counter"), 75, 205, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row1_1"), -123, -2, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row2_1"), -123, 7, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row3_1"), -123, 16, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row4_1"), -123, 25, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row1_2"), -123, 43, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row2_2"), -123, 52, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row3_2"), -123, 61, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row4_2"), -123, 70, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row5_2"), -123, 79, -13369549);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row1_3"), -123, 97, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row2_3"), -123, 106, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row3_3"), -123, 115, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row4_3"), -123, 124, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row5_3"), -123, 133, -52429);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.creraces.race_mermaid_gui.label_row6_3"), -123, 142, -52429);
	}

	@Override
	public void m_7379_() {
		// Reverses the m_90926_(true) made in m_7856_, so the setting does not outlast the screen.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true here and back to false in m_7379_; the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// The atlas is 86x96 for an 86x48 button, which means two 48-pixel frames stacked
		// vertically; the 48 passed before the texture is the step ImageButton uses to reach the
		// second frame.
		imagebutton_big_arrow_left = new ImageButton(this.f_97735_ - 23, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Sends id 0 to the server and then runs the same action locally. The ids used are 0,
			// 1, 3 and 4, and the cyan crystal button sends none.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIButtonMessage(0, x, y, z));
			RaceMermaidGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The buttons are rebuilt on every m_7856_ call, so put replaces the earlier button stored
		// under the same key.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.m_142416_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIButtonMessage(1, x, y, z));
			RaceMermaidGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.m_142416_(imagebutton_big_arrow_right);
		// Its click handler is empty, so this button only shows the crystal image at (-141, +97)
		// and a click does nothing.
		imagebutton_crystal_cyan = new ImageButton(this.f_97735_ - 141, this.f_97736_ + 97, 16, 16, 0, 0, 16, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_crystal_cyan.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_crystal_cyan", imagebutton_crystal_cyan);
		this.m_142416_(imagebutton_crystal_cyan);
		// Id 3. The same message-then-local pattern as the arrow buttons.
		imagebutton_traits_button = new ImageButton(this.f_97735_ + 165, this.f_97736_ - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIButtonMessage(3, x, y, z));
			RaceMermaidGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.m_142416_(imagebutton_traits_button);
		// Clicking and drawing both check AllowSelect6Procedure.execute(entity). While it returns
		// false the button is invisible and a click on its area sends nothing, yet it stays
		// registered as a widget.
		imagebutton_info_button = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect6Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIButtonMessage(4, x, y, z));
				RaceMermaidGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Skipping super leaves the button undrawn for that frame; the check repeats every
				// frame, so visibility follows the procedure's current result.
				if (AllowSelect6Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.m_142416_(imagebutton_info_button);
	}
}
