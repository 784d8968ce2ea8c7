/*
 * Handles the mirror screen's buttons on the server. The client sends a button ID and a block
 * position as four ints, written by buffer and read back in the same order by the buffer
 * constructor. handler queues handleButtonAction on the main thread with the sending player.
 * Button 0 calls MirrorSelectProcedure. IDs 1 to 7 each call MirrorPreviewProcedure with a preview
 * number from 0 to 6. No branch reads the position.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MirrorPreviewProcedure;
import mc.sayda.creraces.procedures.MirrorSelectProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MirrorGUIButtonMessage {
	/**
	 * x, y and z are carried in the message but no branch in handleButtonAction passes them on.
	 */
	private final int buttonID, x, y, z;

	public MirrorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MirrorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, 16 bytes, matching the constructor's read order.
	 */
	public static void buffer(MirrorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MirrorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main server thread with the sender taken from the packet context.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Buttons 1 to 6 pass their own ID as the preview number; for example, button 4 calls
	 * MirrorPreviewProcedure with 4. IDs above 7 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// ID 0 belongs to the select action, which takes only the player.
			MirrorSelectProcedure.execute(entity);
		}
		if (buttonID == 1) {
			MirrorPreviewProcedure.execute(entity, 1);
		}
		if (buttonID == 2) {
			MirrorPreviewProcedure.execute(entity, 2);
		}
		if (buttonID == 3) {
			MirrorPreviewProcedure.execute(entity, 3);
		}
		if (buttonID == 4) {
			MirrorPreviewProcedure.execute(entity, 4);
		}
		if (buttonID == 5) {
			MirrorPreviewProcedure.execute(entity, 5);
		}
		if (buttonID == 6) {
			MirrorPreviewProcedure.execute(entity, 6);
		}
		// The button labelled 0 sends 7.
		if (buttonID == 7) {
			// Preview 0 is reached only through ID 7, because ID 0 is taken by select.
			MirrorPreviewProcedure.execute(entity, 0);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(MirrorGUIButtonMessage.class, MirrorGUIButtonMessage::buffer, MirrorGUIButtonMessage::new, MirrorGUIButtonMessage::handler);
	}
}
