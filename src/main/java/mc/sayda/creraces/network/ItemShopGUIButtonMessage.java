/*
 * Serves the item shop's first page on the server. Two arrow buttons open the neighbouring item
 * pages, and a third opens the currency conversion page, each at the block position the client
 * sent. buffer and the byte constructor carry buttonID, x, y, z in the same order. handler queues
 * handleButtonAction on the main thread for the sending player, and registerMessage registers the
 * message at common setup.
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
public class ItemShopGUIButtonMessage {
	/**
	 * The button index and the position at which the next page opens.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the order buffer writes, or the button index and the coordinates trade places.
	 */
	public ItemShopGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ItemShopGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ItemShopGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ItemShopGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The page change runs from the queued task on the server thread, and the packet is marked
		// handled at once.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * 0 goes back to the void tear page and 1 forward to the ancient key page; any ID other than
	 * 0-2 opens nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The arrows turn the 14 item pages (in the order the menus are registered, ending back here); cvt opens the conversion.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.VOID_TEAR_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.ANCIENT_KEY_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CONVERT_SHOP_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once on the mod bus at common setup.
		CreracesMod.addNetworkMessage(ItemShopGUIButtonMessage.class, ItemShopGUIButtonMessage::buffer, ItemShopGUIButtonMessage::new, ItemShopGUIButtonMessage::handler);
	}
}
