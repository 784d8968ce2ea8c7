// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.phys.shapes;

/** Whether a point belongs to the result, from whether it is in the first and in the second shape. */
public interface BooleanOp {
	BooleanOp f_82685_ = (first, second) -> first && !second;

	boolean m_82701_(boolean first, boolean second);
}
