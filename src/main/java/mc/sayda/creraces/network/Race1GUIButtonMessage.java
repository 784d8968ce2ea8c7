/*
 * Carries a click on the first page of the race list to the server and opens the chosen screen:
 * arrows cycle among the three race list pages, and each portrait opens its race's page. The
 * decoding constructor reads buttonID, x, y, z in the order that buffer writes them. handler
 * queues handleButtonAction on the main thread with the sending player, and registerMessage
 * registers the message during common setup.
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
public class Race1GUIButtonMessage {
	/**
	 * Every branch hands x, y, z unchanged to OpenMenuProcedure together with the player.
	 */
	private final int buttonID, x, y, z;

	public Race1GUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Race1GUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Race1GUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Race1GUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// 0/1 the arrows: the pages before and after (3 pages, round); 2-10 the portraits: that race's page.
		if (buttonID == 0) {
			// Going back from page 1 wraps to page 3: id 0 opens RACE_3_GUI and id 1 opens
			// RACE_2_GUI, while the second page sends 0 to page 1 and 1 to page 3.
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_3_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_2_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			// Portrait ids run from 2 to 10 in screen order, from 2 human through 10 golem. Adding
			// a portrait means adding a branch with the next free id, 11.
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_HUMAN_GUI.get(), x, y, z);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_UNDEAD_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_DWARF_GUI.get(), x, y, z);
		}
		if (buttonID == 5) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_DRAGONBORN_GUI.get(), x, y, z);
		}
		if (buttonID == 6) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_HARPY_GUI.get(), x, y, z);
		}
		if (buttonID == 7) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_FAIRY_GUI.get(), x, y, z);
		}
		if (buttonID == 8) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_MERMAID_GUI.get(), x, y, z);
		}
		if (buttonID == 9) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_ELEMENTALIST_GUI.get(), x, y, z);
		}
		if (buttonID == 10) {
			// Ids above 10 or below 0 match no branch, and the click is ignored.
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_GOLEM_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(Race1GUIButtonMessage.class, Race1GUIButtonMessage::buffer, Race1GUIButtonMessage::new, Race1GUIButtonMessage::handler);
	}
}
