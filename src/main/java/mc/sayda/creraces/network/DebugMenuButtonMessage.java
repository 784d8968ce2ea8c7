/*
 * Routes debug menu button presses from the client to server-side debug procedures: resetting
 * cooldowns, ranking up, granting or resetting points, and opening the legacy undead summon menu
 * or the main menu. Each message is four ints, buttonID then x, y, z, encoded by buffer and
 * decoded by the buffer constructor in the same order. handler queues handleButtonAction onto the
 * main thread with the sending player. registerMessage registers the three pieces with
 * CreracesMod.addNetworkMessage during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.DebugCooldownResetProcedure;
import mc.sayda.creraces.procedures.DebugPointsProcedure;
import mc.sayda.creraces.procedures.DebugPointsResetProcedure;
import mc.sayda.creraces.procedures.DebugRankUpProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DebugMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must mirror buffer: buttonID first, then x, y, z.
	 */
	public DebugMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DebugMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DebugMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DebugMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is enqueued rather than run inline, so the debug procedures change player state
		// on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each ID has its own if with no else, so exactly one branch fires for 0 to 5 and any other
	 * value has no effect. The coordinates reach only the two menu-opening branches.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			DebugCooldownResetProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DebugRankUpProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			// The legacy button, as GhoulSummonGUI's legacy button: the legacy summon choice.
			OpenMenuProcedure.execute(entity, CreracesModMenus.LEGACY_UNDEAD_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 3) {
			DebugPointsProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			DebugPointsResetProcedure.execute(entity);
		}
		if (buttonID == 5) {
			// Button 5 returns to MENU_GUI at the same x, y, z that this menu's message carried.
			OpenMenuProcedure.execute(entity, CreracesModMenus.MENU_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(DebugMenuButtonMessage.class, DebugMenuButtonMessage::buffer, DebugMenuButtonMessage::new, DebugMenuButtonMessage::handler);
	}
}
