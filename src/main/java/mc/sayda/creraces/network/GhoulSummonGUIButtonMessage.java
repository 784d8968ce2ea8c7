/*
 * Carries a button press from the ghoul summon screen to the server and acts on it there. buffer
 * and the decoding constructor move a button ID and an x, y, z position as four ints. handler
 * queues handleButtonAction, which turns to a neighbouring summon page, runs GhoulSelectProcedure,
 * or opens the legacy summon page or an info page. IDs with no branch, such as 5, do nothing.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.GhoulSelectProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GhoulSummonGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Same field order as buffer writes; the two must change together.
	 */
	public GhoulSummonGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GhoulSummonGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GhoulSummonGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GhoulSummonGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the player whose screen sent the press; the action runs when the queued
		// work is processed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Set at once, independent of the queued action.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The arrows turn the summon pages in the order of the staff's toggle (ghoul 1, wanderer 2, crawler 3, skitter 4).
		if (buttonID == 0) {
			// Ghoul is first in the order, so stepping back wraps round to the last page, skitter
			// (4).
			OpenMenuProcedure.execute(entity, CreracesModMenus.SKITTER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			// Stepping forward from ghoul (1) gives wanderer (2).
			OpenMenuProcedure.execute(entity, CreracesModMenus.WANDERER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			// Takes only the player, so the position sent with the message is unused on this
			// button.
			GhoulSelectProcedure.execute(entity);
		}
		if (buttonID == 3) {
			// Buttons 3 and 4 repeat 0 and 1, so both pairs of arrows lead to the same pages.
			OpenMenuProcedure.execute(entity, CreracesModMenus.SKITTER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.WANDERER_SUMMON_GUI.get(), x, y, z);
		}
		// 5, the small button between legacy and a1 info, names nothing to do.
		if (buttonID == 6) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.LEGACY_UNDEAD_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 7) {
			// The position is passed through unchanged here as on every menu branch.
			OpenMenuProcedure.execute(entity, CreracesModMenus.UNDEAD_A_1_INFO_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, decoding constructor and handler at common setup.
		CreracesMod.addNetworkMessage(GhoulSummonGUIButtonMessage.class, GhoulSummonGUIButtonMessage::buffer, GhoulSummonGUIButtonMessage::new, GhoulSummonGUIButtonMessage::handler);
	}
}
