/*
 * Checks the block 0.2 below the given position; unless it is one of five listed block types,
 * fires an explosion there, summons two area-effect clouds through server commands and calls
 * m_146870_ on the entity. Nothing happens when the block matches or the entity is null.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RollingBarrelTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Timer = 0;
		boolean Activate = false;
		// BlockPos floors y - 0.2, so at y = 64.0 the block checked is at 63, but at y = 64.5 it
		// is the one at 64.
		if (!(((world.m_8055_(new BlockPos(x, y - 0.2, z))).m_60734_() == Blocks.f_50016_) || ((world.m_8055_(new BlockPos(x, y - 0.2, z))).m_60734_() == Blocks.f_50626_)
				|| ((world.m_8055_(new BlockPos(x, y - 0.2, z))).m_60734_() == Blocks.f_50627_) || ((world.m_8055_(new BlockPos(x, y - 0.2, z))).m_60734_() == Blocks.f_50034_)
				|| ((world.m_8055_(new BlockPos(x, y - 0.2, z))).m_60734_() == Blocks.f_50359_))) {
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_46518_(entity, x, y, z, 1, false, Explosion.BlockInteraction.NONE);
			if (world instanceof ServerLevel _level) {
				// Each command runs with permission level 4 from x, y, z, so ~ ~0.1 ~ places a
				// radius-2, 20-tick cloud just above that point; one carries slowness, the other
				// weakness.
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:2f,Duration:20,Particle:mobSpell,Color:12985533,Potion:\"minecraft:slowness\"}");
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:2f,Duration:20,Particle:mobSpell,Color:12985533,Potion:\"minecraft:weakness\"}");
			}
			// Runs after the clouds are summoned, and only when the entity's level answers false
			// to m_5776_.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
