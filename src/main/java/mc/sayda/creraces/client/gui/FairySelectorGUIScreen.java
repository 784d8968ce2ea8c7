/*
 * Draws the fairy selection page and wires six buttons that send numbered actions 0 through 5 to
 * the server and also run them on the client through
 * FairySelectorGUIButtonMessage.handleButtonAction. The world, coordinates and player come from
 * FairySelectorGUIMenu in the constructor and are captured by the button callbacks built in
 * m_7856_. Each button is stored in the static guistate map shared with the menu class. The select
 * button is gated on AllowSelect5Procedure, and the two outer buttons and the two buttons beside
 * select are gated on ShowFarProcedure and ShowCloseProcedure respectively.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.FairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect5Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.FairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FairySelectorGUIScreen extends AbstractContainerScreen<FairySelectorGUIMenu> {
	/**
	 * This is the same static map as FairySelectorGUIMenu.guistate. The "button:<name>" entries
	 * are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = FairySelectorGUIMenu.guistate;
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
	 * The fields are filled from the container before m_7856_ creates the callbacks that read
	 * them. The two inherited fields get 176 and 166 for every instance.
	 */
	public FairySelectorGUIScreen(FairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * m_7333_ is drawn under the superclass output and m_7025_ over it; the order of the three
	 * calls sets the layering.
	 */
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ -119, this.f_97736_ -29, 0, 0, 151, 200, 151, 200);

		// The splash is 200 by 200 at -11 and shares the tablet's top edge at -29. The tablet ends
		// at +32, so their first 43 columns overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ -11, this.f_97736_ -29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		// The title image is 84 by 26 at -116, -30, which puts it one row above the tablet's top
		// edge.
		this.m_93133_(ms, this.f_97735_ -116, this.f_97736_ -30, 0, 0, 84, 26, 84, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ -110, this.f_97736_ +151, 0, 0, 93, 12, 93, 12);

		// The decoration is drawn after the other images, so it sits on top. Starting at -51 and
		// 42 tall, it covers the tablet's top 20 rows.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ -119, this.f_97736_ -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true without reaching super;
		// every other key is passed on.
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
		// The lines are listed out of vertical order, but only the y argument places each one. The
		// body runs at x -110 in 9-unit steps from 25 to 124, with no line at 61, which leaves a
		// blank row between the two paragraphs.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_very_rare_white_fairies"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_the_fairies_are_a"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_pretty_recent_race_which"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_only_started_appearing"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_a_few_decades_ago"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_fairies_who_have_adapted"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_themselves_to_different"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_environments_like_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_there_are_many_kinds_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_which_can_only_be_found"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.fairy_selector_gui.label_in_cold_regions"), -110, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		// Undoes the m_90926_(true) from m_7856_ after the superclass close runs.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is re-applied on every initialization and reset only in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Both the draw override and the click handler check ShowFarProcedure. When the check
		// fails, the button is invisible and clicking it does nothing, although it stays
		// registered. Its twin button_empty1 sits 386 to the right, at +267.
		button_empty = new Button(this.f_97735_ -119, this.f_97736_ +178, 30, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(0, x, y, z));
				// The same action id and coordinates are handled locally right after the packet is
				// sent, so client and server both react to one click.
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		button_empty1 = new Button(this.f_97735_ +267, this.f_97736_ +178, 30, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(1, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Select, id 2, is shown and active only while AllowSelect5Procedure returns true. It
		// spans x 60 to 115, between the two ShowCloseProcedure buttons.
		button_select = new Button(this.f_97735_ +60, this.f_97736_ +178, 55, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_select"), e -> {
			if (AllowSelect5Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(2, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect5Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This button is ungated and always sends id 3. It is placed at 6,142, under the info
		// label drawn at 6,133.
		button_empty2 = new Button(this.f_97735_ +6, this.f_97736_ +142, 18, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(3, x, y, z));
			FairySelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 share ShowCloseProcedure, so they always appear and act
		// as a pair.
		button_empty3 = new Button(this.f_97735_ +24, this.f_97736_ +178, 35, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(4, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ +116, this.f_97736_ +178, 35, 20, Component.m_237115_("gui.creraces.fairy_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(5, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
