/*
 * Shows the oread choice page: it draws a stone tablet, title and splash images and an optional
 * seasonal decoration, prints nine translated text lines, and adds seven buttons. The constructor
 * takes the position, world and player from the OreadSelectorGUIMenu. Pressing a button sends an
 * OreadSelectorGUIButtonMessage with its index and that position to the server, and also runs
 * OreadSelectorGUIButtonMessage.handleButtonAction on the client with the same values; the indices
 * used are 0, 1 and 3 to 6. Four buttons are drawn and act only while ShowFarProcedure or
 * ShowCloseProcedure returns true. button_select's drawing follows AllowSelect9Procedure, and
 * button_empty2 and button_back are unconditional. All seven are stored in the menu class's
 * guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OreadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.OreadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OreadSelectorGUIScreen extends AbstractContainerScreen<OreadSelectorGUIMenu> {
	/**
	 * Same static map object as OreadSelectorGUIMenu.guistate. m_7856_ stores each button under
	 * "button:" plus its field name, replacing entries from any earlier call.
	 */
	private final static HashMap<String, Object> guistate = OreadSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu and copied unchanged into every button message.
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

	public OreadSelectorGUIScreen(OreadSelectorGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet is drawn first, so the later images overlap it. It spans x -119 to 32 and y
		// -29 to 171 from f_97735_/f_97736_. m_93133_ gets each image's size twice, so the whole
		// image is drawn.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_text.png"));
		// The title image shares the tablet's left edge and sits 6 pixels below its top (-23
		// against -29).
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -23, 0, 0, 72, 20, 72, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_splash.png"));
		// The 200 by 250 splash runs from x -11 to 189, overlapping the tablet's right part by 43
		// pixels. Its top at -56 rises above the tablet.
		this.m_93133_(ms, this.f_97735_ + -11, this.f_97736_ + -56, 0, 0, 200, 250, 200, 250);

		// Drawn only when ShowChristmasProcedure returns true; it spans y -51 to -10 across the
		// tablet's top at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		// Runs on both paths of the branch above.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps key 256 from reaching the parent; any other key is passed on
			// unchanged.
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
		// Coordinates here carry no f_97735_/f_97736_ offset, unlike m_7286_. The lines step 9
		// pixels from 25 to 43, skip 52 to leave one blank row, then continue from 61 to 97.
		// label_info is placed apart at 6,133.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_the_naiads_are_water"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_spirits_that_are_usually"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_presiding_over_bodies"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_the_naiads_are_usually"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_quite_friendly_but_once"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_provoked_they_wont"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_hesitate_to_force_you"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.oread_selector_gui.label_into_the_deep"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) from m_7856_ once the parent has run.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Must stay paired with the false set in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons gated by a procedure use an anonymous subclass whose m_6305_ reaches super only
		// while that procedure is true. Their click handler tests the same procedure, so a hidden
		// button sends nothing. A press sends the message to the server, then calls
		// handleButtonAction locally with the same index and position.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(0, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// Right-hand twin of button_empty at x 267, with index 1 and the same ShowFarProcedure
		// gate.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(1, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Spans x 60 to 115, between button_empty3 (24 to 59) and button_empty4 (116 to 151), so
		// the three fill row 178 edge to edge. Its m_6305_ draws only while AllowSelect9Procedure
		// is true.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_select"), e -> {
		}) {

			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 3, with no procedure and no override, so it is always drawn and always sends. It
		// sits at 6,142, under label_info at 6,133.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(3, x, y, z));
			OreadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 and button_empty4 both follow ShowCloseProcedure and differ only in
		// position and index, 4 and 5.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(4, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(5, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
		// Index 6, unconditional like button_empty2. At -110,142 it lines up with the text
		// column's x of -110 and shares row 142 with button_empty2.
		button_back = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 56, 20, Component.m_237115_("gui.creraces.oread_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(6, x, y, z));
			OreadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
