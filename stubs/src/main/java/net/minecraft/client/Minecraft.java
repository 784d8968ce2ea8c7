// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.packs.resources.ResourceManager;

/** The client: its level, its player, the open screen, and the parts the mod reaches through it. */
public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final Gui f_91065_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final GameRenderer f_91063_ = new GameRenderer();
	private final Window window = new Window(427, 240);
	private final ClientPacketListener connection = new ClientPacketListener();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final EntityModelSet entityModels = new EntityModelSet();
	private ResourceManager resourceManager;

	public Minecraft() {
		instance = this;
		f_91065_ = new Gui(this);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Removes the open screen and opens the new one (null: none), initialised at the window's gui-scaled size. */
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		if (old != null) {
			old.m_7861_();
			host.HostLauncher.out.println("[screen] closed " + old.getClass().getSimpleName());
		}
		// Null stays null here; the game opens the title screen when there is no level, or the
		// death screen for a dead player.
		f_91080_ = screen;
		if (screen != null) {
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
			host.HostLauncher.out.println("[screen] opened " + screen.getClass().getSimpleName());
		}
	}

	/** The player goes into another dimension: the client makes its level of that dimension, and its player moves into it. */
	public void joinLevel(ResourceKey<Level> dimension) {
		if (f_91073_ != null && f_91073_.m_46472_().equals(dimension))
			return;
		f_91073_ = new ClientLevel(dimension);
		if (f_91074_ != null) {
			f_91074_.f_19853_ = f_91073_;
			f_91074_.level = f_91073_;
			f_91073_.m_7967_(f_91074_);
		}
	}

	/** The client's part of a game tick that is not an event: the open screen ticks. */
	public void m_91398_() {
		if (f_91080_ != null)
			f_91080_.m_86600_();
	}

	public Window m_91268_() {
		return window;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	/**
	 * Never set, so always null here, unlike the game's resource manager.
	 */
	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}
}
