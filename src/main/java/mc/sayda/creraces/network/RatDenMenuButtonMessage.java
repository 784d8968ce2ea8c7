/*
 * Sends a click in the rat den menu to the server and acts on it there. buffer writes buttonID and
 * the den's x, y and z as four ints, the buffer constructor reads them in that order, and handler
 * runs handleButtonAction on the game thread for the sending player.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RatDenCenterRemoveProcedure;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.HashMap;
import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RatDenMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoding must follow buffer's order, or the coordinates would land in the wrong fields.
	 */
	public RatDenMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RatDenMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RatDenMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RatDenMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued to the game thread; the packet is marked handled without waiting.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// guistate is a static map on RatDenMenuMenu, so it is one map for the whole class rather
		// than one per menu, and it is handed to the remove procedure as is.
		HashMap guistate = RatDenMenuMenu.guistate;
		// When the check on the block at x, y, z fails, the method returns before any button is
		// looked at, so even button 0 does nothing.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RatDenCenterRemoveProcedure.execute(world, x, y, z, entity, guistate);
		}
		// 1 primary and 2 secondary hole: nothing in the tree acts on the den's holes, so they change nothing.
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup, with buffer as the encoder and the buffer constructor
		// as the decoder.
		CreracesMod.addNetworkMessage(RatDenMenuButtonMessage.class, RatDenMenuButtonMessage::buffer, RatDenMenuButtonMessage::new, RatDenMenuButtonMessage::handler);
	}
}
