// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs that put items into the slots of Player's open menu
// and show them, as the player would by moving items with the mouse.
package host;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuVerbs implements Verbs {
	/**
	 * slot N ITEM [COUNT]: puts COUNT of ITEM (or nothing for "air") into slot N of the open menu on the server, which
	 * tells the client as the game does. slots: the open menu's slots with their items and tags.
	 */
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		AbstractContainerMenu menu = host.player.f_36096_;
		switch (words[0]) {
			case "slot" -> {
				if (menu == host.player.f_36095_ || words.length < 3) {
					HostLauncher.out.println("no open menu with slots");
					return true;
				}
				int index = Integer.parseInt(words[1]);
				if (index < 0 || index >= menu.f_38839_.size()) {
					HostLauncher.out.println("no slot " + index + " in " + menu.getClass().getSimpleName());
					return true;
				}
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
				ItemStack stack = new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1);
				Slot slot = menu.m_38853_(index);
				slot.m_5852_(stack);
				menu.m_38946_();
				HostLauncher.out.println("[slot] " + describe(slot));
			}
			case "slots" -> {
				List<Slot> slots = menu.f_38839_;
				if (menu == host.player.f_36095_ || slots.isEmpty()) {
					HostLauncher.out.println("no open menu with slots");
					return true;
				}
				for (Slot slot : slots)
					HostLauncher.out.println(describe(slot));
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	private static String describe(Slot slot) {
		ItemStack stack = slot.m_7993_();
		return "slot " + slot.f_40219_ + ": " + (stack.m_41619_() ? "empty" : stack + (stack.m_41783_() != null ? " " + stack.m_41783_() : ""));
	}
}
