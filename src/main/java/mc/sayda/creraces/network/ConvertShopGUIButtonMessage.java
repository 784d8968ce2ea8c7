/*
 * Carries a shop screen's button press to the server, where it switches to another shop menu or
 * converts coins. The message is the button id and an x, y, z position as four ints, written by
 * buffer and read in the same order by the buffer constructor. handler queues handleButtonAction
 * with the sending player, and registerMessage adds the codec and handler during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.ConvertCoinsProcedure;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConvertShopGUIButtonMessage {
	/**
	 * x, y, z only travel on to the next menu opened.
	 */
	private final int buttonID, x, y, z;

	public ConvertShopGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ConvertShopGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ConvertShopGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork moves the action onto the main thread and getSender supplies the player who
	 * pressed the button.
	 */
	public static void handler(ConvertShopGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 and 1 open a menu at the same position and 2 hands the whole conversion to
	 * ConvertCoinsProcedure, which alone uses world; any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.RECONVERT_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.ITEM_SHOP_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			ConvertCoinsProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(ConvertShopGUIButtonMessage.class, ConvertShopGUIButtonMessage::buffer, ConvertShopGUIButtonMessage::new, ConvertShopGUIButtonMessage::handler);
	}
}
