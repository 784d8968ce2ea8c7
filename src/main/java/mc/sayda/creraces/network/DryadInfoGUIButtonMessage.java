/*
 * Handles the buttons on the first dryad info page on the server. Back reopens the dryad selector,
 * i opens the dryad race page, and the third button moves on to the second info page. Each message
 * packs buttonID, x, y, z as four ints, written by buffer and read by the buffer constructor in
 * that order. handler runs the action on the main thread for the sending player, and
 * registerMessage registers it at common setup.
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
public class DryadInfoGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The reads must stay in step with buffer's writes, field for field.
	 */
	public DryadInfoGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DryadInfoGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DryadInfoGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DryadInfoGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Only IDs 0, 1 and 2 match, and anything else does nothing. Button 2 here and button 2 on the
	 * second page form a two-way link between DRYAD_INFO_GUI and DRYAD_INFO_GUI_2.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// 0 back: the selector; 1 i: the race page; 2 a3_a4: the second page.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.DRYAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_DRYAD_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.DRYAD_INFO_GUI_2.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(DryadInfoGUIButtonMessage.class, DryadInfoGUIButtonMessage::buffer, DryadInfoGUIButtonMessage::new, DryadInfoGUIButtonMessage::handler);
	}
}
