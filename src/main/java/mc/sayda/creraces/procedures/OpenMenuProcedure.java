package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens a menu for a player at a position, as the existing procedures open theirs (IfJoinProcedure,
 * RaceStatsGUIBackProcedure): the position goes into the menu buffer and with the screen request. The button
 * messages' page changes go through here.
 */
public class OpenMenuProcedure {
	/**
	 * Only a server player gets a menu, so a client-side call does nothing.
	 */
	public static void execute(Entity entity, MenuType<?> menu, double x, double y, double z) {
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen((_ent), new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is menu.toString(), not a translated name.
					return Component.m_237113_(menu.toString());
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server menu reads the position from this buffer. The client builds its
					// menu from the one sent by openScreen, so both share one position.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
