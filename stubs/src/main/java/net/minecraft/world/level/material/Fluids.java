// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
		@Override
		public int m_6718_(LevelReader level) {
			return 0;
		}
	};
	public static final FlowingFluid f_76193_ = new FlowingFluid() {
		@Override
		public int m_6718_(LevelReader level) {
			return 5;
		}
	};
}
