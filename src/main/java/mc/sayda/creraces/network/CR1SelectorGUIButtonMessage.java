/*
 * Carries a button press from a selector screen to the server and acts on it there. A message
 * holds the button id and an x, y, z position; buffer writes them as four ints and the buffer
 * constructor reads them back in the same order. handler queues handleButtonAction with the
 * sending player, which either opens another menu through OpenMenuProcedure or, for Select, runs
 * MakeCR1Procedure with the player's level. registerMessage adds the writer, reader and handler to
 * the mod's channel during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeCR1Procedure;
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
public class CR1SelectorGUIButtonMessage {
	/**
	 * The position is not used here except to pass it unchanged to each menu that is opened.
	 */
	private final int buttonID, x, y, z;

	public CR1SelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CR1SelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The write order must match the buffer constructor's read order; swapping one without the
	 * other shifts every value, for example x would be read as buttonID.
	 */
	public static void buffer(CR1SelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork runs the action on the main thread rather than the network thread, with the
	 * player who sent the packet; the packet is marked handled straight away.
	 */
	public static void handler(CR1SelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each branch is a separate test, so an id outside 0 to 5 matches none and does nothing; world
	 * is only needed by Select.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// 0/1 the left arrows: the selector before; 3/4 the right ones: the selector after; 2 Select; 5 info.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.GOBLIN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.GOBLIN_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			MakeCR1Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CR_2_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CR_2_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 5) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CR_1_INFO_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(CR1SelectorGUIButtonMessage.class, CR1SelectorGUIButtonMessage::buffer, CR1SelectorGUIButtonMessage::new, CR1SelectorGUIButtonMessage::handler);
	}
}
