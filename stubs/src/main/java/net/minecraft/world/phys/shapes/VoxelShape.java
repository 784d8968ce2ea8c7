// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A shape as the boxes it is made of, in block units (0 to 1 for a full block). */
public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	public List<AABB> m_83299_() {
		return boxes;
	}

	boolean contains(double x, double y, double z) {
		for (AABB box : boxes)
			if (box.m_82393_(x, y, z))
				return true;
		return false;
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
