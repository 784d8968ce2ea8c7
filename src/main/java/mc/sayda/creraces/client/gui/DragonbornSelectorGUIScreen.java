/*
 * Shows the Dragonborn race selection page: a lore tablet, a splash image, a title banner, a
 * difficulty image and two optional overlays, plus six buttons. The buttons send
 * DragonbornSelectorGUIButtonMessage indices 0 to 5 to the server and also run the handler
 * locally. Indices 0, 1, 2, 4 and 5 each have a procedure check for the player (ShowFarProcedure,
 * AllowSelect3Procedure or ShowCloseProcedure). That check decides both whether the button is
 * drawn each frame and whether a click does anything; index 3 has no check. Position, player, the
 * shared static guistate map and the paired keyboard-repeat toggle work as in the info screen.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DragonbornSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect3Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DragonbornSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonbornSelectorGUIScreen extends AbstractContainerScreen<DragonbornSelectorGUIMenu> {
	/**
	 * This is the same static map as DragonbornSelectorGUIMenu.guistate, and m_7856_ overwrites
	 * all six "button:" keys each time it runs.
	 */
	private final static HashMap<String, Object> guistate = DragonbornSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public DragonbornSelectorGUIScreen(DragonbornSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal size is 176 by 166, while the artwork spans x offsets -119 to 171 from
		// f_97735_ (the splash at -29 plus its width of 200).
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
		// The shader colour is reset to opaque white and blending is enabled for the draws below,
		// then disabled at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet (-119..32) is drawn first, so the 200 by 200 splash (-29..171) overlaps its
		// right 61 px. The 145 by 20 banner is inset 5 px inside the tablet's top edge. The
		// difficulty image sits near the bottom at y 151.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 29, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_text.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 20, 0, 0, 145, 20, 145, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// This is checked every time the background draws. The 58 by 18 bar at (54, 61) falls
		// inside the splash area, and it is drawn after the splash so it covers it.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 54, this.f_97736_ + 61, 0, 0, 58, 18, 58, 18);
		}
		// The decoration has the tablet's width and x position. Its 42 px height, starting at y
		// -51, ends at -9, so it hangs 20 px down over the tablet's top edge.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the container and consumes the key. All other keys go to
		// the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// No extra per-tick work is done beyond the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The lore lines share x -110 and step 9 px. They are not listed in y order; for example
		// both_brain_and_brawn at y 79 comes last in code but sits between 70 and 88. The empty
		// slot at 43 separates the two paragraphs.
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_the_dragonborn_are_a_mix")), -110, 16, -16777216);
		// label_info is at (6, 133), in the same label space as the lore lines.
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_info")), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_breed_between_the_ancient")), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_dragons_and_the_humans")), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_nobody_really_knows_how")), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_they_came_to_be_but_one")), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_thing_is_for_sure_with")), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_they_are_a_force_to")), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_be_reckoned_with")), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, (Component.m_237115_("gui.creraces.dragonborn_selector_gui.label_both_brain_and_brawn")), -110, 79, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This disables the keyboard repeat that m_7856_ enabled.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The repeat is enabled on every run, together with rebuilding all six buttons from the
		// current f_97735_ and f_97736_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The overriding draw method only skips drawing, so the button still takes clicks while
		// hidden. The lambda therefore repeats the ShowFarProcedure check, so clicking a hidden
		// button sends nothing. This is the bottom-left button, index 0.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(0, x, y, z));
				DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// This mirrors button_empty on the far right at +267, with the same ShowFarProcedure gate,
		// and sends index 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(1, x, y, z));
				DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The 55 px select button spans x 60..115 under the splash. It is drawn and acts only
		// while AllowSelect3Procedure is true, and sends index 2.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_select"), e -> {
			if (AllowSelect3Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(2, x, y, z));
				DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect3Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the only button with no gate: it always draws and always sends index 3. It sits
		// at (6, 142).
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(3, x, y, z));
			DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 (24..59) and button_empty4 (116..151) sit directly either side of the
		// select button (60..115). Both are gated by ShowCloseProcedure and send indices 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(4, x, y, z));
				DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.dragonborn_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(5, x, y, z));
				DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
