/*
 * Handles the human selector's buttons on the server. The arrows open the neighbouring selectors,
 * Select makes the player human through MakeHumanProcedure, and other buttons open the debug,
 * server config and special race access menus. buffer writes buttonID, x, y, z, and the byte
 * constructor reads them back in that order. handler queues handleButtonAction on the main thread
 * with the sender, and registerMessage registers the message at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeHumanProcedure;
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
public class HumanSelectorGUIButtonMessage {
	/**
	 * The position is forwarded to each menu opened and to MakeHumanProcedure.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer: buttonID, then x, y, z.
	 */
	public HumanSelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HumanSelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HumanSelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HumanSelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the race change or menu opening happens on the server thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only 0-6 and 15 have a branch, each its own if with no else, so a matched ID fires
		// exactly one action.
		Level world = entity.f_19853_;
		// 0/5 the left arrows: the selector before; 1/6 the right ones: the selector after; 2 Select; 3 debug_gui: DebugMenu;
		// 15 the secret numpad's ok: the special race access screen. 4, the small button beside debug_gui, names no
		// target: it opens the server config menu, which nothing else opens. Nothing says what the numpad keys 7-12 do
		// (no variable keeps a key sequence): they do nothing.
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CR_2_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.UNDEAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 2) {
			MakeHumanProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.DEBUG_MENU.get(), x, y, z);
		}
		if (buttonID == 4) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.SERVER_CONFIG_MENU.get(), x, y, z);
		}
		if (buttonID == 5) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.CR_2_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 6) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.UNDEAD_SELECTOR_GUI.get(), x, y, z);
		}
		if (buttonID == 15) {
			OpenMenuProcedure.execute(entity, CreracesModMenus.SPECIAL_RACE_ACCESS_GUI.get(), x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once on the mod bus at common setup.
		CreracesMod.addNetworkMessage(HumanSelectorGUIButtonMessage.class, HumanSelectorGUIButtonMessage::buffer, HumanSelectorGUIButtonMessage::new, HumanSelectorGUIButtonMessage::handler);
	}
}
