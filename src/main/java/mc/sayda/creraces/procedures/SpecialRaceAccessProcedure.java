/*
 * Checks the code typed into a GUI text box and, when it matches, opens the mare selector menu for
 * a server-side player at the given position; otherwise it writes "Invalid" into the box.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import mc.sayda.creraces.world.inventory.MareSelectorGUIMenu;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class SpecialRaceAccessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing "text:code" entry reads as an empty string, which never matches, and then the
		// else branch finds no box to update.
		if (((guistate.containsKey("text:code") ? ((EditBox) guistate.get("text:code")).m_94155_() : "")).equals("7711")) {
			// A matching code does nothing unless the entity is a ServerPlayer, because the screen
			// is opened from the server.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MareSelectorGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu receives the block position through a fresh buffer, the same
						// position passed to openScreen.
						return new MareSelectorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (guistate.get("text:code") instanceof EditBox _tf)
				_tf.m_94144_("Invalid");
		}
	}
}
