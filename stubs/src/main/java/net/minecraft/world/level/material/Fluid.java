// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
	private final FluidState defaultFluidState = new FluidState(this);

	public FluidState m_76145_() {
		return defaultFluidState;
	}

	public abstract int m_6718_(LevelReader level);
}
