/*
 * Handles the dwarf blueprint screen's buttons on the server. Buttons 1, 3 and 4 all run
 * DwarfBlueprintManagerProcedure for the player, and button 2 runs CloseGUIProcedure. A message
 * holds four ints, buttonID then x, y, z, written by buffer and read back by the buffer
 * constructor in that order. handler queues handleButtonAction on the main thread with the sender,
 * and registerMessage registers the message at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CloseGUIProcedure;
import mc.sayda.creraces.procedures.DwarfBlueprintManagerProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DwarfBlueprintGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must mirror buffer's writes.
	 */
	public DwarfBlueprintGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DwarfBlueprintGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DwarfBlueprintGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DwarfBlueprintGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Only the player reaches the procedures. Since buttons 1, 3 and 4 call the same one without
	 * the buttonID, DwarfBlueprintManagerProcedure gets no sign of which of the three was pressed.
	 * Button 0 and IDs above 4 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The blueprint buttons run the pattern matcher over the crafting space; exit closes the tablet.
		if (buttonID == 1) {
			DwarfBlueprintManagerProcedure.execute(entity);
		}
		if (buttonID == 2) {
			CloseGUIProcedure.execute(entity);
		}
		if (buttonID == 3) {
			DwarfBlueprintManagerProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DwarfBlueprintManagerProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(DwarfBlueprintGUIButtonMessage.class, DwarfBlueprintGUIButtonMessage::buffer, DwarfBlueprintGUIButtonMessage::new, DwarfBlueprintGUIButtonMessage::handler);
	}
}
