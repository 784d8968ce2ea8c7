/*
 * Draws the dryad race selection screen: a splash image, a stone tablet holding twelve translated
 * lines of description, and optional censor-bar and Christmas overlays, with seven buttons placed
 * around the panel. Each button click sends a DryadSelectorGUIButtonMessage carrying a fixed id
 * and the menu's x, y, z to the server, and then runs the same handleButtonAction on the client.
 * Five buttons depend on procedures (ShowFarProcedure, AllowSelect9Procedure, ShowCloseProcedure)
 * that decide both whether they are drawn and whether a click does anything. Key repeat is
 * switched on in init and off again when the screen is removed.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DryadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadSelectorGUIScreen extends AbstractContainerScreen<DryadSelectorGUIMenu> {
	/**
	 * Static map taken from the menu class, so the menu and every screen instance share it; init
	 * stores each button under "button:" plus its field name, and reopening the screen overwrites
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = DryadSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the container; every button message carries them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	public DryadSelectorGUIScreen(DryadSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 176 by 166 from which leftPos and topPos are computed; most textures and
		// buttons here lie outside it, for example the tablet starting 119 px to the left of the
		// panel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background goes first, then super draws the texture layer,
		// widgets and labels, and tooltips come last so they stay on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled with the default
		// function so the PNG alpha shows; blending is switched off again at the end of this
		// method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_splash.png"));
		// The drawn size and the texture size are equal and u, v are 0, 0, so each image is drawn
		// whole at 1:1; the 200 by 179 splash starts 6 px right of and 20 px above the panel
		// corner.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 20, 0, 0, 200, 179, 200, 179);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Drawn after the splash so the tablet covers it where they overlap; the title image that
		// follows uses the same x and sits 6 px lower, on top of the tablet.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 23, 0, 0, 74, 21, 74, 21);

		// Checked every frame with no player argument, so the bar appears or disappears as soon as
		// the procedure's result changes.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 58, 18, 58, 18);
		}

		// The 42 px tall decoration at topPos-51 ends at topPos-9, so it covers the top 20 px of
		// the tablet that starts at topPos-29; it is drawn last so it lies above it.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key; the player's container is closed and true is returned so
		// super does not handle the key too, while all other keys pass through.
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
		// Label positions are relative to the panel corner; x = -110 puts the text 9 px inside the
		// tablet at -119, and the lines step 9 px from y = 25 to y = 124. The colour -16777216 is
		// 0xFF000000, full alpha with zero RGB.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_the_dryad_are_friendly"), -110, 25,
				-16777216);
		// Sits inside the panel just above button_empty2 at topPos+142.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_nature_spirits_that_are"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_bound_to_all_living"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_creatures_mening_if_they"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_where_to_hurt_any_living"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_creature_they_themselves"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_would_be_physically_hurt"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_by_it_the_dryads_also"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_possess_the_ability_to"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_both_cure_and_enchance"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_any_food_item_with_the"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.dryad_selector_gui.label_power_of_the_forest"), -110, 124,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Switches off the key repeat that init switched on, reaching the client through
		// Minecraft.getInstance rather than the instance field.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Key repeat stays on for as long as the screen is open and is paired with the call in
		// m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Gated buttons follow one pattern: the render override hides the button while its
		// procedure is false, but the hidden button is still a registered widget that can take
		// clicks, so the click lambda checks the same procedure again before sending id 0.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_empty"),
				e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(0, x, y, z));
						DryadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Mirrors button_empty on the far side (leftPos+267 against leftPos-119), with the same
		// ShowFarProcedure gate and id 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_empty1"),
				e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(1, x, y, z));
						DryadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Gated by AllowSelect9Procedure for both drawing and clicking; sends id 2.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_select"),
				e -> {
					if (AllowSelect9Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(2, x, y, z));
						DryadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// No gate, so it is always drawn and always sends id 3; its 18 px width fits beside the
		// info label just above it.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(3, x, y, z));
			DryadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 sit on either side of button_select (x 24–58, 60–114,
		// 116–150) and share the ShowCloseProcedure gate, sending ids 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_empty3"),
				e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(4, x, y, z));
						DryadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_empty4"),
				e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(5, x, y, z));
						DryadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		// Ungated and always drawn, placed under the tablet text column at -110; sends id 6.
		button_back = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 56, 20, Component.m_237115_("gui.creraces.dryad_selector_gui.button_back"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(6, x, y, z));
					DryadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
