/*
 * Carries a button press from a summon page to the server, where it turns to another summon page
 * or selects this page's summon. A message is the button id and an x, y, z position, written as
 * four ints by buffer and read back in that order by the buffer constructor. handler queues
 * handleButtonAction with the sending player, and registerMessage adds the codec and handler
 * during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.CrawlerSelectProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrawlerSummonGuiButtonMessage {
	/**
	 * The position is only passed on to the next page opened.
	 */
	private final int buttonID, x, y, z;

	public CrawlerSummonGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CrawlerSummonGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CrawlerSummonGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Queued onto the main thread with the player who sent it; marked handled at once.
	 */
	public static void handler(CrawlerSummonGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * This page is crawler, 3 in that order, so ids 0 and 3 both go back to wanderer (2) and ids 1
	 * and 4 both go on to skitter (4).
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The arrows turn the summon pages in the order of the staff's toggle (ghoul 1, wanderer 2, crawler 3, skitter 4).
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.WANDERER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.SKITTER_SUMMON_GUI.get(), x, y, z);
		}
		// Selecting needs only the player, so neither world nor position is passed.
		if (buttonID == 2) {
			CrawlerSelectProcedure.execute(entity);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.WANDERER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			// Ids above 4 or below 0 match no branch and do nothing.
			OpenMenuProcedure.execute(entity, CreracesModMenus.SKITTER_SUMMON_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(CrawlerSummonGuiButtonMessage.class, CrawlerSummonGuiButtonMessage::buffer, CrawlerSummonGuiButtonMessage::new, CrawlerSummonGuiButtonMessage::handler);
	}
}
