/*
 * Handles the legacy undead summon screen on the server. Four buttons each run a select procedure
 * for the sending player, and a fifth opens the ghoul summon menu. buffer and the byte constructor
 * carry buttonID, x, y, z in matching order. handler queues handleButtonAction on the main thread,
 * and registerMessage registers the message at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.CrawlerSelectProcedure;
import mc.sayda.creraces.procedures.GhoulSelectProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.SkitterSelectProcedure;
import mc.sayda.creraces.procedures.WandererSelectProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegacyUndeadSummonGUIButtonMessage {
	/**
	 * The position matters only for button 4, which opens a menu there; the select procedures take
	 * just the player.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z, the order in which buffer writes them.
	 */
	public LegacyUndeadSummonGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LegacyUndeadSummonGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LegacyUndeadSummonGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LegacyUndeadSummonGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the select procedures change the player on the server thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * No world is fetched because none of the procedures here takes one; an ID outside 0-4 does
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			SkitterSelectProcedure.execute(entity);
		}
		if (buttonID == 1) {
			GhoulSelectProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WandererSelectProcedure.execute(entity);
		}
		if (buttonID == 3) {
			CrawlerSelectProcedure.execute(entity);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.GHOUL_SUMMON_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once on the mod bus at common setup.
		CreracesMod.addNetworkMessage(LegacyUndeadSummonGUIButtonMessage.class, LegacyUndeadSummonGUIButtonMessage::buffer, LegacyUndeadSummonGUIButtonMessage::new, LegacyUndeadSummonGUIButtonMessage::handler);
	}
}
