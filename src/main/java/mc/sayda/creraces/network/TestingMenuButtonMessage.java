/*
 * Handles the testing menu's buttons on the server. Buttons 0 and 1 call two test procedures, 2
 * opens the item shop and 5 returns to MenuGUI. Ids 3 and 4, like any other id, match no branch
 * and do nothing. The message carries buttonID and a position as four ints, which buffer writes
 * and the buffer constructor reads in the same order. handler queues the action on the main
 * thread, and registerMessage registers it at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.TestProcedure;
import mc.sayda.creraces.procedures.Testing2Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TestingMenuButtonMessage {
	/**
	 * Set once by a constructor; x, y, z reach only the two menu-opening branches.
	 */
	private final int buttonID, x, y, z;

	public TestingMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TestingMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Field order on the wire must match the buffer constructor's reads.
	 */
	public static void buffer(TestingMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TestingMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs on the main thread with the sending player; the packet is marked handled
		// immediately.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is read on every press, though only button 0 passes it on.
		Level world = entity.f_19853_;
		// Buttons 0 and 1 run the two test procedures, Test and Testing2, which nothing else calls.
		if (buttonID == 0) {
			// Receives the level and the player but no position.
			TestProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			// Receives only the player.
			Testing2Procedure.execute(entity);
		}
		// Button 2: nothing names an opener of the item shop; this menu (MenuGUI's extras) and its one button with no
		// named action are the shortest way to it.
		if (buttonID == 2) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.ITEM_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 5) {
			// Button 5 leads back to MenuGUI at the same position the message carried.
			OpenMenuProcedure.execute(entity, CreracesModMenus.MENU_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler once at common setup on the mod bus.
		CreracesMod.addNetworkMessage(TestingMenuButtonMessage.class, TestingMenuButtonMessage::buffer, TestingMenuButtonMessage::new, TestingMenuButtonMessage::handler);
	}
}
