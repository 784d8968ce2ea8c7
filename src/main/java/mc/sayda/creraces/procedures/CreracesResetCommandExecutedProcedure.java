/*
 * Performs the reset subcommand. It hands the world position and command context to
 * MakeResetProcedure, then opens the MenuGUI screen for the "target" argument when that target is
 * a server player. Words other than reset, setrace and help send the caller an error message,
 * while help and setrace are ignored here.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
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

public class CreracesResetCommandExecutedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z,
			CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (StringArgumentType.getString(arguments, "command").equals("reset")) {
			MakeResetProcedure.execute(world, x, y, z, arguments);
			// A failed parse of "target" prints the stack trace and yields null, which fails the
			// instanceof test, so no screen opens. The reset itself has already run by then.
			if (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity() instanceof ServerPlayer _ent) {
				// The double coordinates become a block position. That position is both written
				// into the buffer the menu reads and passed to openScreen.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MenuGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A fresh buffer carries only the position to the MenuGUIMenu constructor.
						return new MenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (!StringArgumentType.getString(arguments, "command").equals("reset")
					&& !StringArgumentType.getString(arguments, "command").equals("setrace")
					&& !StringArgumentType.getString(arguments, "command").equals("help")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§cUnkown command, Try \"/creraces help\" for a list of commands"),
							(false));
			}
		}
	}
}
