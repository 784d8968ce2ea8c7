/*
 * Client screen for the Velox selection menu. It copies the world, position and player from its
 * VeloxSelectorGUIMenu, then paints a stack of textures and fixed translated text lines, and adds
 * six buttons. Each click sends a VeloxSelectorGUIButtonMessage to the server carrying the
 * button's id (0 to 5) and the menu's x, y, z, and also runs handleButtonAction locally with the
 * same values. Five of the buttons are gated by a procedure that is checked both when drawing and
 * when clicking, so a hidden button ignores clicks. Every button is also stored in the menu's
 * static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.VeloxSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect13Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.VeloxSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VeloxSelectorGUIScreen extends AbstractContainerScreen<VeloxSelectorGUIMenu> {
	/**
	 * This is the same map object as VeloxSelectorGUIMenu.guistate, and it is static, so every
	 * open screen of this type shares it. m_7856_ writes the buttons into it under "button:<field
	 * name>" keys and replaces the earlier entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = VeloxSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public VeloxSelectorGUIScreen(VeloxSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, but the textures, labels and buttons below are placed
		// from the f_97735_/f_97736_ origin and many reach well outside this box. For example, x
		// offsets run from -119 for button_empty to 297 for the right edge of button_empty1 (267 +
		// 30).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ runs after it, so whatever super draws sits
		// between the two.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The 151x200 tablet starts 119 px left of the origin, so it spans x -119 to 32 and
		// overlaps the splash image drawn at +6. Later draws paint over earlier ones, so the
		// splash covers that overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/valkyrie_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 0, 0, 0, 0);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 141, 199, 141, 199);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_text.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 38, 0, 0, 74, 21, 74, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The decoration is drawn last so it lies on top. It spans y -51 to -9, which covers the
		// top 20 px of the tablet that starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client player and true is
		// returned, so super.m_7933_ never receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Text positions use the same origin as the textures. The description column sits at x
		// -110 with 9 px line spacing in two blocks, y 16 to 79 and then 97 to 124. The calls are
		// not in visual order: the lines at y 34, 43 and 52 are drawn last.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.velox_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_the_velox_are_elves"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_that_abandoned_magic_and"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_specialists_on_stealth"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_and_assassination_which"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_makes_them_a_worthy_foe"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_the_velox_are_agile_and"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_but_this_makes_them_more"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_vulnerable_to_direct"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_attacks_from_others"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_and_are_thus_outcasts_as"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_the_elfs_no_longer_sees"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.creraces.velox_selector_gui.label_them_as_equals_they_now"), -110, 52,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_, so the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each gated button checks its procedure twice: once in the click lambda and once in its
		// m_6305_ override, which skips drawing when the procedure returns false. The click check
		// is what stops a hidden button from acting. The ids passed to the message follow creation
		// order, 0 to 5, not screen position.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// The server receives the message, and handleButtonAction also runs on
						// this client with the same id and coordinates, so both sides act on one
						// click.
						CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(0, x, y, z));
						VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(1, x, y, z));
						VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_select"), e -> {
					if (AllowSelect13Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(2, x, y, z));
						VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect13Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the only button without a gate, so it is always drawn and every click sends id
		// 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(3, x, y, z));
					VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 share ShowCloseProcedure, so they appear and disappear
		// together, as button_empty and button_empty1 do with ShowFarProcedure.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(4, x, y, z));
						VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				Component.m_237115_("gui.creraces.velox_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(5, x, y, z));
						VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
	}
}
