// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.material;

/** A fluid that could flow; fluids do not flow in the host, so a falling source is the same state as a still one. */
public abstract class FlowingFluid extends Fluid {
	public FluidState m_76068_(boolean falling) {
		return m_76145_();
	}
}
