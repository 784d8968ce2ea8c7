// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	/**
	 * One counter for all players in this stub; vanilla keeps one per player.
	 */
	private static int containerCounter;

	private record SpawnPacket(PlayMessages.SpawnEntity message) implements Packet<Object> {
		@Override
		public String toString() {
			return message.toString();
		}
	}

	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnPacket(new PlayMessages.SpawnEntity(entity));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	/**
	 * On the server the provider makes the menu, which becomes the player's open menu. Then on the client the menu type
	 * makes the client's menu from the extra data, and the screen bound to that type opens with it.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_19853_.m_5776_())
			return;
		// An open menu is closed first, as Forge does.
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		containerCounter = containerCounter % 100 + 1;
		int id = containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		Minecraft client = Minecraft.m_91087_();
		if (client == null || client.f_91074_ == null || !client.f_91074_.m_20148_().equals(player.m_20148_()))
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		// Extra data has no size check in this stub, unlike Forge, which rejects more than 32600
		// bytes.
		extraDataWriter.accept(extraData);
		openClientScreen(client, menu, menu.m_6772_(), id, provider.m_5446_(), extraData);
	}

	private static <T extends AbstractContainerMenu> void openClientScreen(Minecraft client, AbstractContainerMenu serverMenu, MenuType<T> type, int id, Component title, FriendlyByteBuf extraData) {
		T menu = type.create(id, client.f_91074_.m_150109_(), extraData);
		// The server's menu tells the client's of its changed slots, as the game's slot packets do.
		serverMenu.m_150416_((from, slot, stack) -> menu.m_38853_(slot).m_5852_(stack));
		Screen screen = MenuScreens.create(type, menu, client.f_91074_.m_150109_(), title);
		if (screen == null)
			return;
		client.f_91074_.f_36096_ = menu;
		client.m_91152_(screen);
	}
}
