/*
 * Sends the calling player a chat line naming the stored Rat King. The RatKing map variable is
 * printed as-is when it is "None" or empty. Otherwise it is parsed as a UUID and looked up in the
 * server level, so the line reads "name / uuid", or falls back to just the raw string. A message
 * is only sent to a Player whose level returns false from m_5776_.
 */
package mc.sayda.creraces.procedures;

import com.mojang.util.UUIDTypeAdapter;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RaceListLeadersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both "None" and "" count as no leader and skip the lookup; the message then shows the
		// raw value, e.g. "Rat King: None".
		if (CreracesModVariables.MapVariables.get(world).RatKing.equals("None")
				|| CreracesModVariables.MapVariables.get(world).RatKing.equals("")) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_("Rat King: " + CreracesModVariables.MapVariables.get(world).RatKing), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				// RatKing holds a UUID; resolve it to the loaded entity for its display name
				Entity ratKing = (world instanceof ServerLevel _serverLevel
						? new Object() {
							public Entity apply(String uuid) {
								Entity entityFromUuid = null;
								// A malformed string makes fromString throw. The exception is
								// caught and treated like an entity that is not loaded, so the
								// message shows only the stored string.
								try {
									entityFromUuid = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (Exception e) {
									entityFromUuid = null;
								}
								return entityFromUuid;
							}
						}.apply(CreracesModVariables.MapVariables.get(world).RatKing)
						: null);
				// With the entity found, this prints its display name, then " / ", then the stored
				// UUID string.
				_player.m_5661_(Component.m_237113_("Rat King: "
						+ (ratKing != null ? ratKing.m_5446_().getString() + " / " : "")
						+ CreracesModVariables.MapVariables.get(world).RatKing), false);
			}
		}
	}
}
