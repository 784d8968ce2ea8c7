/*
 * Takes a button press on the Mare selector screen and, on the server, moves the player to another
 * menu. The message carries a button ID and a block position, sent as four ints: buffer writes
 * them and the buffer constructor reads them back in that order. handler queues handleButtonAction
 * with the sending player, and every branch there opens a menu at the same x, y, z. No branch here
 * changes player data; the screen only navigates.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MareSelectorGUIButtonMessage {
	/**
	 * The position is never checked here; OpenMenuProcedure receives it exactly as the client sent
	 * it.
	 */
	private final int buttonID, x, y, z;

	public MareSelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MareSelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The field order buttonID, x, y, z must match the reading constructor; 16 bytes per message.
	 */
	public static void buffer(MareSelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MareSelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is deferred to the main server thread, and the sender is read from the packet
		// context rather than from the message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Pairs 0/4 and 1/5 reach the same screens, so both arrows on one side behave alike. ID 2 and
	 * any ID above 5 match no branch and leave the player on this screen.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Reached from the Human selector's secret: 0/4 the left arrows: the Human selector; 1/5 the right ones: the one after
		// Human; 3 info. Select is inert on the screen (no Make procedure for the Mare).
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.HUMAN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.UNDEAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.MARE_INFO_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.HUMAN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 5) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.UNDEAD_SELECTOR_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(MareSelectorGUIButtonMessage.class, MareSelectorGUIButtonMessage::buffer, MareSelectorGUIButtonMessage::new, MareSelectorGUIButtonMessage::handler);
	}
}
