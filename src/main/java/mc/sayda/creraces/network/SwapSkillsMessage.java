/*
 * Sends a key press from client to server and, for press type 0, runs SwapSkills on the sending
 * player. buffer writes type then pressedms, and the buffer constructor reads them in that same
 * order. handler queues pressAction on the main thread and marks the packet handled, and
 * registerMessage registers the three functions at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.SwapSkillsProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

/**
 * The swap key's message (CreracesModKeyMappings.SWAP_SKILLS): on the server it runs SwapSkills, which turns the skill page
 * within the player's RaceRanking.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwapSkillsMessage {
	/**
	 * Package-private and not final; either constructor fills them, and the wire order is type
	 * first, then pressedms.
	 */
	int type, pressedms;

	public SwapSkillsMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SwapSkillsMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Eight bytes per message, read back by the buffer constructor in the same order.
	 */
	public static void buffer(SwapSkillsMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SwapSkillsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The swap runs later on the main thread for whoever sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts; any other type value reaches no branch and leaves the player
		// unchanged.
		if (type == 0) {
			SwapSkillsProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The buffer constructor reference serves as the decoder.
		CreracesMod.addNetworkMessage(SwapSkillsMessage.class, SwapSkillsMessage::buffer, SwapSkillsMessage::new, SwapSkillsMessage::handler);
	}
}
