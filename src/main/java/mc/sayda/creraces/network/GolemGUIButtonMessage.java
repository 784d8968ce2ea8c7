/*
 * Carries a button press from the golem skill screen to the server, where it ranks up one of four
 * skills. The client builds the message with the four-int constructor. buffer writes the ints, the
 * byte constructor reads them back on the server, and handler queues handleButtonAction with the
 * sending player. registerMessage hands these three to CreracesMod at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.Skill1RankupProcedure;
import mc.sayda.creraces.procedures.Skill2RankupProcedure;
import mc.sayda.creraces.procedures.Skill3RankupProcedure;
import mc.sayda.creraces.procedures.Skill4RankupProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemGUIButtonMessage {
	/**
	 * The button index and a block position; the position crosses the wire, but no action on this
	 * screen uses it.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in exactly the order buffer writes them, so a change to one side
	 * must be made to the other or the values shift.
	 */
	public GolemGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GolemGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GolemGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GolemGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is read inside the queued task, so the rank-up runs on the main server thread
		// with the player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// world is taken from the sender's f_19853_ and handed to whichever rank-up runs; an index
		// outside 0-3 matches no branch, and nothing happens.
		Level world = entity.f_19853_;
		// Each button ranks up the skill whose level is drawn beside it: defense Skill2, strength Skill1, agility Skill4,
		// health Skill3 (GolemAttributes: 1 attack, 2 armor, 3 max health, 4 speed).
		if (buttonID == 0) {
			Skill2RankupProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			Skill1RankupProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			Skill4RankupProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			Skill3RankupProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once on the mod bus at common setup, registering the encoder, the decoder
		// constructor and the handler together.
		CreracesMod.addNetworkMessage(GolemGUIButtonMessage.class, GolemGUIButtonMessage::buffer, GolemGUIButtonMessage::new, GolemGUIButtonMessage::handler);
	}
}
