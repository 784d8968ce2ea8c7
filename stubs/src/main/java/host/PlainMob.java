// Stand-in for the host (Minecraft 1.19.2 with Forge 43): a vanilla mob of a type the stand-in does not model, the entity
// of every vanilla entity type id that ForgeRegistries.ENTITY_TYPES makes on first use.
package host;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/** Health, effects, motion and AI switch, nothing more. */
public class PlainMob extends PathfinderMob {
	public PlainMob(EntityType<? extends PlainMob> type, Level level) {
		super(type, level);
	}
}
