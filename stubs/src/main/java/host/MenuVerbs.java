// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs that put items into the slots of Player's open menu
// and show them, as the player would by moving items with the mouse.
package host;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuVerbs implements Verbs {
	/**
	 * slot N ITEM [COUNT]: puts COUNT of ITEM (or nothing for "air") into slot N of the open menu on the server, which
	 * tells the client as the game does; slot N hand, or slot N inventory M, moves the stack in Player's main hand, or in
	 * inventory slot M, into slot N, as the player does with the mouse. slots: the open menu's slots with their items and tags.
	 */
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		if (!words[0].equals("slot") && !words[0].equals("slots"))
			return false;
		AbstractContainerMenu menu = host.player.f_36096_;
		if (menu == host.player.f_36095_ || menu.f_38839_.isEmpty()) {
			HostLauncher.out.println("no open menu with slots");
		} else if (words[0].equals("slots")) {
			for (Slot slot : menu.f_38839_)
				HostLauncher.out.println(describe(slot));
		} else {
			int index = words.length > 1 && words[1].matches("\\d+") ? Integer.parseInt(words[1]) : -1;
			Inventory inventory = host.player.m_150109_();
			int from = words.length > 2 && words[2].equals("hand") ? inventory.f_35977_ : words.length > 3 && words[2].equals("inventory") ? Integer.parseInt(words[3]) : -1;
			Item item = from < 0 && words.length > 2 ? HostLauncher.known(ForgeRegistries.ITEMS, words[2]) : null;
			if (index < 0 || index >= menu.f_38839_.size()) {
				HostLauncher.out.println("no slot " + (words.length > 1 ? words[1] : "given") + " in " + menu.getClass().getSimpleName());
			} else if (item == null && from < 0) {
				HostLauncher.out.println("[slot] unknown item " + (words.length > 2 ? words[2] : "(none given)"));
			} else {
				Slot slot = menu.m_38853_(index);
				ItemStack stack = from >= 0 ? inventory.m_8020_(from) : new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1);
				if (from >= 0)
					inventory.m_6836_(from, ItemStack.f_41583_);
				// Set directly, so neither mayPlace nor the stack limit is checked, as a mouse
				// click in the game would check them.
				slot.m_5852_(stack);
				menu.m_38946_();
				HostLauncher.out.println("[slot] " + describe(slot));
			}
		}
		return true;
	}

	private static String describe(Slot slot) {
		ItemStack stack = slot.m_7993_();
		return "slot " + slot.f_40219_ + ": " + (stack.m_41619_() ? "empty" : stack + (stack.m_41783_() != null ? " " + stack.m_41783_() : ""));
	}
}
