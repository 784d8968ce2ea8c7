// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.food;

/** A player's food level (0-20) and saturation. */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		this.foodLevel = level;
	}

	public boolean m_38721_() {
		return foodLevel < 20;
	}

	public float m_38722_() {
		return saturationLevel;
	}

	public void m_38717_(float level) {
		this.saturationLevel = level;
	}
}
