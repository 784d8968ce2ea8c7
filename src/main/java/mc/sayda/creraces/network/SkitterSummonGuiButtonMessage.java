/*
 * Carries a press on the skitter summon screen to the server. Buttons 0 and 3 and buttons 1 and 4
 * turn to a neighbouring summon page at the same x, y, z. Button 2 runs SkitterSelectProcedure for
 * the sender, with no level or position. The four ints go out and come back as buttonID, x, y, z,
 * and handler queues the work onto the main thread.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.SkitterSelectProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkitterSummonGuiButtonMessage {
	private final int buttonID, x, y, z;

	public SkitterSummonGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SkitterSummonGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SkitterSummonGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SkitterSummonGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// The packet is marked handled at once, before the queued work runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The arrows turn the summon pages in the order of the staff's toggle (ghoul 1, wanderer 2, crawler 3, skitter 4).
		if (buttonID == 0) {
			// Skitter is 4 in the toggle, so one step back leads to crawler, 3, which button 3
			// also opens. One step on wraps past the end to ghoul, 1, as buttons 1 and 4 do.
			OpenMenuProcedure.execute(entity, CreracesModMenus.CRAWLER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.GHOUL_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			// Only the sender is passed; x, y, z go unused on this branch.
			SkitterSelectProcedure.execute(entity);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CRAWLER_SUMMON_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.GHOUL_SUMMON_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup.
		CreracesMod.addNetworkMessage(SkitterSummonGuiButtonMessage.class, SkitterSummonGuiButtonMessage::buffer, SkitterSummonGuiButtonMessage::new, SkitterSummonGuiButtonMessage::handler);
	}
}
