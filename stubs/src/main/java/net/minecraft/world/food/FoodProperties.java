// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private boolean canAlwaysEat;

	/**
	 * The saturation modifier is dropped in this stub, unlike Minecraft, which keeps it for
	 * eating.
	 */
	FoodProperties(int nutrition, float saturationModifier) {
		this.nutrition = nutrition;
	}

	public boolean m_38747_() {
		return canAlwaysEat;
	}

	public int m_38744_() {
		return nutrition;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Builder m_38765_() {
			this.canAlwaysEat = true;
			return this;
		}

		public FoodProperties m_38767_() {
			FoodProperties food = new FoodProperties(nutrition, saturationModifier);
			food.canAlwaysEat = canAlwaysEat;
			return food;
		}
	}
}
