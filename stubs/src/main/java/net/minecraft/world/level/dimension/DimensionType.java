// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.dimension;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType();

	/** 0 full moon to 7, one step a day. */
	public int m_63936_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
