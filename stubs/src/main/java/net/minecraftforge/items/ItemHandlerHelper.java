// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.items;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemHandlerHelper {
	/** The 36 main slots of a player's inventory (hotbar first). */
	private static final int MAIN_SLOTS = 36;

	/**
	 * On the server, puts the stack into the player's main inventory (onto like stacks, then into empty slots) and drops
	 * what does not fit at the player's feet.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		Level level = player.f_19853_;
		if (stack.m_41619_() || level.m_5776_())
			return;
		Container inventory = player.m_150109_();
		ItemStack remainder = stack.m_41777_();
		int size = Math.min(MAIN_SLOTS, inventory.m_6643_());
		for (int pass = 0; pass < 2 && !remainder.m_41619_(); pass++) {
			for (int i = 0; i < size && !remainder.m_41619_(); i++) {
				ItemStack there = inventory.m_8020_(i);
				if (pass == 0 && !there.m_41619_() && canItemStacksStack(there, remainder)) {
					int moved = Math.min(remainder.m_41613_(), there.m_41741_() - there.m_41613_());
					if (moved > 0) {
						there.m_41769_(moved);
						remainder.m_41774_(moved);
					}
				} else if (pass == 1 && there.m_41619_()) {
					int moved = Math.min(remainder.m_41613_(), remainder.m_41741_());
					inventory.m_6836_(i, remainder.m_41620_(moved));
				}
			}
		}
		if (remainder.m_41613_() < stack.m_41613_()) {
			inventory.m_6596_();
			level.m_5594_(null, new BlockPos(player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_()),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 0.2F, 1.4F);
		}
		if (!remainder.m_41619_())
			level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), remainder));
	}

	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_() || a.m_41773_() != b.m_41773_())
			return false;
		ItemStack one = a.m_41777_(), other = b.m_41777_();
		one.m_41764_(1);
		other.m_41764_(1);
		return ItemStack.m_41728_(one, other);
	}
}
