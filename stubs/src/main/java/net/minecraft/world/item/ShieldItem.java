// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Properties properties) {
		super(properties.m_41499_(336));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}
}
