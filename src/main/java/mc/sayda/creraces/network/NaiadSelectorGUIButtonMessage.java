/*
 * Handles the Naiad selector screen's buttons on the server. The client sends a button ID and a
 * block position as four ints, written by buffer and read back in the same order by the buffer
 * constructor. handler queues handleButtonAction on the main thread with the sending player. Five
 * IDs open other selectors: the Oread, the Dryad or the Nymph selector. One calls
 * MakeNaiadProcedure. One sets and syncs the player's InGUI field, then runs
 * RaceStatsGUIBackProcedure.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeNaiadProcedure;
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
public class NaiadSelectorGUIButtonMessage {
	/**
	 * The position is passed unchanged to every menu and procedure below.
	 */
	private final int buttonID, x, y, z;

	public NaiadSelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NaiadSelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, 16 bytes, in the constructor's read order.
	 */
	public static void buffer(NaiadSelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NaiadSelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender from the context is the player whose race and capability data are acted on.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The Level is read from the player through f_19853_; only the Select and info branches
		// use it.
		Level world = entity.f_19853_;
		// 0/4 the left arrows: the nymph before; 1/5 the right ones: the nymph after; 6 back: the nymph selector;
		// 2 Select; 3 info: the info page (InGUI names it for RaceStatsGUIBack).
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.OREAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.DRYAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			// The only branch here that calls a race-making procedure.
			MakeNaiadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			{
				// Kept in its own block so the lambda captures an effectively final local.
				double _setval = 9.2;
				// When the capability is missing, neither the write nor the sync happens, but the
				// procedure below is still called.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InGUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after InGUI has been set to 9.2 and synced, so it sees that value.
			RaceStatsGUIBackProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.OREAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 5) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.DRYAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 6) {
			// Unlike the arrows, this goes up one level to the nymph group's selector; IDs above 6
			// do nothing.
			OpenMenuProcedure.execute(entity, CreracesModMenus.NYMPH_SELECTOR_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(NaiadSelectorGUIButtonMessage.class, NaiadSelectorGUIButtonMessage::buffer, NaiadSelectorGUIButtonMessage::new, NaiadSelectorGUIButtonMessage::handler);
	}
}
