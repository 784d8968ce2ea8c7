/*
 * Carries a press on the server config menu to the server. Button 0 closes the screen. Buttons 1
 * and 2 flip the AllowA1 and AllowA2 world switches and sync them, and button 3 flips both custom
 * race Allow configs. The flips sit behind two early returns, so they happen only where
 * world.m_5776_() is false and entity.m_20310_(2) is true; closing passes neither check.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.procedures.CloseGUIProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfigMenuButtonMessage {
	private final int buttonID, x, y, z;

	public ServerConfigMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ServerConfigMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ServerConfigMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ServerConfigMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Placed before the early returns, so closing works for any sender and on either side.
		if (buttonID == 0) {
			CloseGUIProcedure.execute(entity);
		}
		// 1 allowa1 and 2 allowa2 flip the world's switches that AllowA1Value and AllowA2Value show; 3 custom races flips
		// the two Allow configs RaceUpdate reads. The screen runs this on the client too: the switches are flipped once,
		// on the server, whose world data then reaches the client.
		if (world.m_5776_())
			return;
		// A sender who fails this check gets no feedback; the press just ends here.
		if (!entity.m_20310_(2))
			return;
		if (buttonID == 1) {
			// Read, negate, write: two presses in a row bring back the first value.
			CreracesModVariables.MapVariables.get(world).AllowA1 = !CreracesModVariables.MapVariables.get(world).AllowA1;
			// The sync comes after the flip, so the synced data holds the new value.
			CreracesModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 2) {
			CreracesModVariables.MapVariables.get(world).AllowA2 = !CreracesModVariables.MapVariables.get(world).AllowA2;
			CreracesModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 3) {
			// Each config is negated on its own rather than both being set to one shared value. If
			// one is true and the other false, a press makes them false and true, so once they
			// differ they stay out of step.
			CustomRacesConfiguration.CR1ALLOW.set(!CustomRacesConfiguration.CR1ALLOW.get());
			CustomRacesConfiguration.CR2ALLOW.set(!CustomRacesConfiguration.CR2ALLOW.get());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(ServerConfigMenuButtonMessage.class, ServerConfigMenuButtonMessage::buffer, ServerConfigMenuButtonMessage::new, ServerConfigMenuButtonMessage::handler);
	}
}
