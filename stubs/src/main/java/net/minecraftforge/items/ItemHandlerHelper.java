// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.items;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemHandlerHelper {
	/** On the server, adds the stack to the player's inventory (Inventory.add) and drops what does not fit at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		Level level = player.f_19853_;
		if (stack.m_41619_() || level.m_5776_())
			return;
		ItemStack remainder = stack.m_41777_();
		// The pickup sound has a fixed pitch in this stub, unlike Forge, whose pitch is random.
		if (player.m_150109_().m_36054_(remainder))
			level.m_5594_(null, new BlockPos(player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_()),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 0.2F, 1.4F);
		if (!remainder.m_41619_())
			level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), remainder));
	}

	/** The same item, damage, tag, name and enchantments: only the counts may differ. */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_() || a.m_41773_() != b.m_41773_())
			return false;
		ItemStack one = a.m_41777_(), other = b.m_41777_();
		one.m_41764_(1);
		other.m_41764_(1);
		return ItemStack.m_41728_(one, other);
	}
}
