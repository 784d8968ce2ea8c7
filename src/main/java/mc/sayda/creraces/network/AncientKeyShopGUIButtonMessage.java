/*
 * Carries a press on the ancient key shop screen as four ints, the button id and a position, and
 * acts on it for the sending player. The buffer constructor and buffer() are the decode and encode
 * pair that registerMessage registers, and handler() defers the press to handleButtonAction on the
 * main thread. Ids 0 and 1 open neighbouring shop screens at the same position; id 2 buys.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.ShopBuyProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AncientKeyShopGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AncientKeyShopGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in exactly the order buffer() writes, four 4-byte ints, 16 bytes in all; swapping
		// two reads would mix up the id and coordinates.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AncientKeyShopGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AncientKeyShopGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AncientKeyShopGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued rather than run here so the action happens on the main thread; the sender is read
		// inside the lambda, when the queued work runs.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Marked handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 2 uses the world.
		Level world = entity.f_19853_;
		// Each id has its own if; any id outside 0 to 2 matches none and does nothing.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.ITEM_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.MYSTERIOUS_DEVICE_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			// Its labels: cost 600, 15 AD. The stats go as ap, ad, ah, cr.
			ShopBuyProcedure.execute(world, entity, "ancient_key", 600, 0, 15, 0, 0);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once at common setup on the mod bus, registering the encoder, the decoder as the
		// buffer constructor, and the handler together.
		CreracesMod.addNetworkMessage(AncientKeyShopGUIButtonMessage.class, AncientKeyShopGUIButtonMessage::buffer, AncientKeyShopGUIButtonMessage::new, AncientKeyShopGUIButtonMessage::handler);
	}
}
