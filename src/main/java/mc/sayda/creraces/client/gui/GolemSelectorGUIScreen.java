/*
 * Draws the golem selection screen: a tablet with a lore text, a splash image, a difficulty strip
 * and an optional seasonal decoration. It offers six buttons that send
 * GolemSelectorGUIButtonMessage ids 0 to 5. Five of the buttons are gated by a procedure, and each
 * gated button checks its predicate twice: when drawn and again when clicked. A hidden button can
 * therefore never send its message. Like the info screen, it takes its world, position and player
 * from the menu and stores its buttons in a static map shared with GolemSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GolemSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect8Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GolemSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GolemSelectorGUIScreen extends AbstractContainerScreen<GolemSelectorGUIMenu> {
	/**
	 * Shared statically with GolemSelectorGUIMenu and with all instances of this screen. m_7856_
	 * overwrites its "button:" entries on each call.
	 */
	private static final HashMap<String, Object> guistate = GolemSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	/**
	 * Copies world, coordinates and player from the menu's fields, then fixes f_97726_ at 176 and
	 * f_97727_ at 166.
	 */
	public GolemSelectorGUIScreen(GolemSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// The 151 by 200 tablet at -119 spans x -119 to 32. golem_text, 77 by 20, sits 3 pixels
		// right and 5 down inside its corner. The 200 by 200 splash starts at -2, so it overlaps
		// the tablet's last 34 pixels. The 93 by 12 difficulty strip sits at (-110, 151) near the
		// tablet's foot.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_text.png"));
		this.m_93133_(ms, this.f_97735_ + -116, this.f_97736_ + -24, 0, 0, 77, 20, 77, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// ShowChristmasProcedure.execute() is evaluated on every call, so the decoration appears
		// or vanishes without reopening the screen. It is 151 wide at the tablet's x. Placed at
		// -51 with a height of 42, it ends at -9, covering the tablet's top 20 pixels.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on the player through f_96541_.f_91074_
		// and true is returned. All other keys go to the superclass.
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
		// The lore runs down the x -110 column in rows 9 apart (25 … 52, then 70 … 133). The jump
		// from 52 to 70 leaves one empty row between the two paragraphs. label_info at (6, 133)
		// sits 9 pixels above the id 3 button at (6, 142).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_the_golems_where_created"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_when_the_fairies_and"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_giants_combined_their"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_powers_into_one_being"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_the_golems_served_as"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_guards_workers_of_both"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_clans_but_later_they"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_started_to_gain_sentience"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_and_revolted_against"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_their_oppressors_and"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_now_they_mostly_do"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.golem_selector_gui.label_their_own_things"), -110, 133, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, undoing the true set in m_7856_, here reached through
		// Minecraft.m_91087_().
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Pattern for every gated button: the click handler and the m_6305_ override call the same
		// predicate. When ShowFarProcedure.execute(entity) returns false, the button skips
		// super.m_6305_ and a click sends no message. Because the predicate is re-evaluated on
		// each click, a change in the player's state takes effect at once.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(0, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}){
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Id 1 mirrors id 0 on the far right at x 267, ending at 297. Both buttons show and act
		// only while ShowFarProcedure returns true.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(1, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}){
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Id 2 is gated by AllowSelect8Procedure. The bottom row packs its buttons with 1-pixel
		// gaps: id 4 spans 24 to 59, this button 60 to 115, and id 5 starts at 116.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_select"), e -> {
			if (AllowSelect8Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(2, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}){
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect8Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Id 3 is the only ungated button. It always draws, and every click sends its message.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_empty2"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(3, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Ids 4 and 5 flank the select button and share ShowCloseProcedure, so they appear and
		// disappear together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(4, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}){
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.golem_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(5, x, y, z));
				GolemSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}){
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
