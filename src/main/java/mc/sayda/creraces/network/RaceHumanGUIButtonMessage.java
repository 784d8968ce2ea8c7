/*
 * Acts on the server when a button on a race page is pressed. The button ID and block position go
 * over as four ints, encoded by buffer and decoded by the buffer constructor, and handler queues
 * handleButtonAction for the sender. Two IDs open menus and one runs MakeHumanProcedure; no
 * capability value is set here.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeHumanProcedure;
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
public class RaceHumanGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads ID, x, y, z in the order buffer writes them; each message body is 16 bytes.
	 */
	public RaceHumanGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RaceHumanGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RaceHumanGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RaceHumanGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued with enqueueWork so it runs on the main game thread, not the network
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Only IDs 0, 1 and 3 have branches; every other ID falls through without effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// 0 left arrow: back to the page that lists this race; 1 right arrow: its selector; 3 the select button, gated
		// like the selector's Select. 2 traits: the race has no info page, so it does nothing.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_1_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.HUMAN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 3) {
			// The level is passed here and nowhere else in this method.
			MakeHumanProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Hands buffer, the decoding constructor and handler to CreracesMod.addNetworkMessage during
	 * common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(RaceHumanGUIButtonMessage.class, RaceHumanGUIButtonMessage::buffer, RaceHumanGUIButtonMessage::new, RaceHumanGUIButtonMessage::handler);
	}
}
