/*
 * Sends a click on a race page's buttons to the server and runs the matching action for the
 * sender. The four ints go out in the order buttonID, x, y, z through buffer and are read back in
 * the same order by the buffer constructor; handler then defers handleButtonAction to the game
 * thread.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeRatkinProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.RaceStatsGUIBackProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaceRatkinGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * If this order and buffer's order ever differ, fields swap silently: writing (2, 0, 70, 0)
	 * and reading y before x would put 70 in x.
	 */
	public RaceRatkinGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RaceRatkinGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RaceRatkinGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RaceRatkinGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is called inside the queued lambda, and setPacketHandled runs right after
		// queueing, not after the action.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each branch tests one ID, so only one action runs; IDs outside 0 to 3 fall through without
	 * effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// 0 left arrow: back to the page that lists this race; 1 right arrow: its selector; 2 traits: its info page
		// (InGUI names it for RaceStatsGUIBack); 3 the select button, gated like the selector's Select.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RACE_3_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RATKIN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			{
				// The value 18 is written and synced before RaceStatsGUIBackProcedure is called;
				// if the capability is absent, ifPresent skips both the write and the sync.
				double _setval = 18;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InGUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			RaceStatsGUIBackProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			MakeRatkinProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The constructor reference acts as the decoder that rebuilds the message from the
		// received buffer; registration happens on FMLCommonSetupEvent.
		CreracesMod.addNetworkMessage(RaceRatkinGUIButtonMessage.class, RaceRatkinGUIButtonMessage::buffer, RaceRatkinGUIButtonMessage::new, RaceRatkinGUIButtonMessage::handler);
	}
}
