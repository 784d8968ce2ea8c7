// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

/** Plant growth is not modelled by the host: bone meal never takes. */
public class BoneMealItem extends Item {
	public BoneMealItem(Properties properties) {
		super(properties);
	}

	public static boolean m_40627_(ItemStack stack, Level world, BlockPos pos) {
		return false;
	}

	public static boolean m_40631_(ItemStack stack, Level world, BlockPos pos, Direction face) {
		return false;
	}
}
