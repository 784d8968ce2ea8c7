package mc.sayda.creraces.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Each call re-reads the "source" UUID from persistent data and searches every loaded entity, so
 * the cost grows with entity count.
 */
public class TauntEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// the entity whose UUID is stored under "source", looked up once for both steps below
		Entity _src = new Object() {
			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					Stream<Entity> _entities;
					if (_world instanceof ClientLevel _level)
						_entities = StreamSupport.stream(_level.m_104735_().spliterator(), false);
					else if (_world instanceof ServerLevel _level)
						_entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
					else
						return null;
					// findFirst().get() throws when no entity has the
					// stored UUID; the catch turns that into null, so
					// neither step below acts.
					return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, entity.getPersistentData().m_128461_("source"));
		// make the taunted entity face the source
		{
			Entity _ent = entity;
			// The command is only dispatched on the server side and when a server is attached; the
			// source stack runs at permission level 4 with the entity as executor.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null && _src != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + _src.m_20149_()));
		}
		// a taunted mob targets the source entity; a missing or non-living source fails the
		// instanceof test, so the mob keeps its current target
		if (entity instanceof Mob _entity && _src instanceof LivingEntity _ent)
			_entity.m_6710_(_ent);
	}
}
