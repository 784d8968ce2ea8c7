// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.world.phys.AABB;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	/**
	 * Reversed bounds give the empty shape in this stub, whereas the real method throws
	 * IllegalArgumentException; zero-size bounds give the empty shape in both.
	 */
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return x1 < x2 && y1 < y2 && z1 < z2 ? new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))) : EMPTY;
	}

	/**
	 * Boxes are only listed together here, so overlapping boxes stay separate in m_83299_, while
	 * the real method merges them on a voxel grid.
	 */
	public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
		List<AABB> boxes = new ArrayList<>(first.m_83299_());
		boxes.addAll(second.m_83299_());
		return new VoxelShape(boxes);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		VoxelShape result = first;
		for (VoxelShape other : others)
			result = m_83110_(result, other);
		return result;
	}

	/** Splits space at every box face of both shapes and keeps each cell that the operation keeps. */
	public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
		if (op.m_82701_(false, false))
			throw new IllegalArgumentException("The operation would keep all of space");
		TreeSet<Double> xs = new TreeSet<>();
		TreeSet<Double> ys = new TreeSet<>();
		TreeSet<Double> zs = new TreeSet<>();
		for (VoxelShape shape : List.of(first, second))
			for (AABB box : shape.m_83299_()) {
				xs.add(box.f_82288_);
				xs.add(box.f_82291_);
				ys.add(box.f_82289_);
				ys.add(box.f_82292_);
				zs.add(box.f_82290_);
				zs.add(box.f_82293_);
			}
		Double[] x = xs.toArray(new Double[0]);
		Double[] y = ys.toArray(new Double[0]);
		Double[] z = zs.toArray(new Double[0]);
		List<AABB> cells = new ArrayList<>();
		for (int i = 0; i + 1 < x.length; i++)
			for (int j = 0; j + 1 < y.length; j++)
				for (int k = 0; k + 1 < z.length; k++) {
					double cx = (x[i] + x[i + 1]) / 2;
					double cy = (y[j] + y[j + 1]) / 2;
					double cz = (z[k] + z[k + 1]) / 2;
					if (op.m_82701_(first.contains(cx, cy, cz), second.contains(cx, cy, cz)))
						cells.add(new AABB(x[i], y[j], z[k], x[i + 1], y[j + 1], z[k + 1]));
				}
		return new VoxelShape(cells);
	}
}
