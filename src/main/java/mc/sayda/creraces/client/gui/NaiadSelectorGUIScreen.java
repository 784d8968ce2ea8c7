/*
 * A container screen for NaiadSelectorGUIMenu that shows a splash image, a stone tablet, a title
 * image, an optional decoration, a column of text labels and seven buttons. The constructor copies
 * the world, the x/y/z position and the player from the menu. m_7856_ creates the buttons, stores
 * them in the guistate map it shares with the menu, and calls m_90926_(true), which m_7379_ resets
 * to false. Each click sends a NaiadSelectorGUIButtonMessage numbered 0 to 6 to the server and
 * also handles it locally. Five of the buttons are gated by procedures that take the player, and
 * the same check decides both whether the button is drawn and whether its click does anything.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NaiadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.NaiadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaiadSelectorGUIScreen extends AbstractContainerScreen<NaiadSelectorGUIMenu> {
	/**
	 * The menu and all instances of this screen share this static map. Entries are stored under
	 * "button:" keys and are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = NaiadSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	/**
	 * The fields are copied before the buttons are built so their lambdas can capture them. The
	 * sizes 176 and 166 replace those set by the superclass constructor.
	 */
	public NaiadSelectorGUIScreen(NaiadSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// The images are bound and passed to m_93133_ in the order splash, tablet, title. The
		// splash region is 200 by 179 at (+6, −2). The tablet is 151 by 200 at (−119, −29). The 72
		// by 24 title sits at (−119, −23), inside the tablet's area.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -2, 0, 0, 200, 179, 200, 179);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_text.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -23, 0, 0, 72, 24, 72, 24);

		// ShowChristmasProcedure.execute() takes no arguments and is evaluated on every call. When
		// it returns true, a 151 by 42 image is added at y −51, so it covers rows −51 through −10
		// and overlaps the top 20 rows of the tablet, which starts at −29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on the client player and returns true, so the superclass never
		// receives it. All other keys go to the superclass.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_the_naiads_are_water"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_spirits_that_are_usually"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_presiding_over_bodies"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_of_fresh_water_like"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_fountains_wells_springs"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_streams_brooks_or_lakes"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_the_naiads_are_usually"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_quite_friendly_but_once"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_provoked_they_wont"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_hesitate_to_force_you"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.creraces.naiad_selector_gui.label_into_the_deep"), -110, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		// This undoes the m_90926_(true) call made in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The five buttons on the bottom row sit at f_97736_ + 178. Their x ranges from f_97735_
		// are −119..−89, 24..59, 60..115, 116..151 and 267..297, so select is flanked directly by
		// the two ShowClose buttons.
		this.f_96541_.f_91068_.m_90926_(true);
		// On a gated button the procedure is checked twice, each time with the player. The m_6305_
		// override skips the superclass call when the check is false, and the click lambda then
		// sends nothing. Because each check runs the procedure again, a button can appear and
		// disappear between frames.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(0, x, y, z));
				NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// Index 1 is gated by ShowFarProcedure, the same check as index 0. It sits at the right
		// end of the bottom row.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(1, x, y, z));
				NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 depends on AllowSelect9Procedure alone, in both drawing and clicking.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_select"), e -> {
			if (AllowSelect9Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(2, x, y, z));
				NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// Index 3 has no gate, so it is always added and always sends its message when clicked.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(3, x, y, z));
			NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indices 4 and 5 are both gated by ShowCloseProcedure.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(4, x, y, z));
				NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(5, x, y, z));
				NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
		// Index 6 has no gate either. It sits at (−110, +142) on the same row as button_empty2.
		button_back = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 56, 20, Component.m_237115_("gui.creraces.naiad_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(6, x, y, z));
			NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
