// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	private final FluidState source = new FluidState(this, false);
	private final FluidState fallingSource = new FluidState(this, true);

	public FluidState m_76068_(boolean falling) {
		return falling ? fallingSource : source;
	}
}
