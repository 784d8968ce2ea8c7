// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.biome;

public class Biome {
	private final float baseTemperature;
	/** Whether rain falls here (none in the nether's, the end's and the void's biomes). */
	public final boolean precipitation;

	public Biome(float baseTemperature, boolean precipitation) {
		this.baseTemperature = baseTemperature;
		this.precipitation = precipitation;
	}

	public float m_47554_() {
		return baseTemperature;
	}
}
