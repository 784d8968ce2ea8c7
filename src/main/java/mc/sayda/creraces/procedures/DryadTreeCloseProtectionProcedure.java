package mc.sayda.creraces.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Guards a growing dryad tree: every entity close to it gets the tree's protection
 * (DryadTreeProtectionProcedure, poison for any race but the Dryad). Inferred from its name, its
 * caller DryadSaplingGrowProcedure (which runs it on every call with the sapling's position) and
 * the protection procedure it names; "close" is taken as the cube of 10 blocks around the sapling,
 * which holds the 5-wide tree the sapling grows.
 */
public class DryadTreeCloseProtectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A point box grown by 5 on every side gives the 10-block cube. Every entity type is
		// included.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			DryadTreeProtectionProcedure.execute(entityiterator);
		}
	}
}
