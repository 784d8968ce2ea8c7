// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs that spawn, list, hurt and give effects to the
// entities of the server level, as an operator would with /summon, /effect and /kill-like tools.
package host;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityVerbs implements Verbs {
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		ServerLevel level = host.server.m_129783_();
		switch (words[0]) {
			case "spawn" -> spawn(level, words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			case "entities" -> {
				List<Entity> all = level.entities;
				for (int i = 0; i < all.size(); i++)
					HostLauncher.out.println(i + " " + describe(all.get(i)));
			}
			case "effect" -> {
				Entity target = entity(level, words.length > 4 ? words[4] : "0");
				if (target != null)
					effect(target, words[1], Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
			}
			case "effects" -> {
				Entity target = entity(level, words.length > 1 ? words[1] : "0");
				if (target instanceof LivingEntity living) {
					if (living.m_21220_().isEmpty())
						HostLauncher.out.println(name(target) + ": no effects");
					for (MobEffectInstance instance : living.m_21220_())
						HostLauncher.out.println(name(target) + ": " + instance.m_19544_() + " " + instance.m_19557_() / 20 + "s/" + instance.m_19557_() + "t amplifier "
								+ instance.m_19564_());
				} else if (target != null) {
					HostLauncher.out.println(name(target) + ": not a living entity");
				}
			}
			case "hurt" -> {
				Entity target = entity(level, words.length > 2 ? words[2] : "0");
				if (target != null) {
					boolean hurt = target.m_6469_(DamageSource.f_19318_, Float.parseFloat(words[1]));
					HostLauncher.out.println("[hurt] " + name(target) + (hurt ? " took " + words[1] : " took no damage") + health(target));
				}
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	/**
	 * /summon: the type of that id, its new entity placed there (a mob finalizes its spawn as for a command). A vanilla id
	 * with no type here yet gets a plain mob type (PlainMob, a mob with no behaviour of its own).
	 */
	private static void spawn(ServerLevel level, String id, double x, double y, double z) {
		ResourceLocation key = new ResourceLocation(id);
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(key);
		if (type == null && key.toString().startsWith("minecraft:")) {
			String path = key.toString().substring("minecraft:".length());
			type = ForgeRegistries.ENTITY_TYPES.vanilla(path, () -> new EntityType<>(PlainMob::new, MobCategory.MONSTER, 0.6F, 1.95F, false, path));
		}
		Entity entity = type == null ? null : type.m_20615_(level);
		if (entity == null) {
			HostLauncher.out.println("[spawn] cannot spawn " + id);
			return;
		}
		entity.m_6034_(x, y, z);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
		level.m_7967_(entity);
		HostLauncher.out.println("[spawn] " + key + " " + level.entities.indexOf(entity));
	}

	/** /effect give: SECONDS × 20 ticks at that amplifier, particles shown. */
	private static void effect(Entity target, String id, int seconds, int amplifier) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
		if (effect == null) {
			HostLauncher.out.println("[effect] unknown effect " + id);
		} else if (!(target instanceof LivingEntity living)) {
			HostLauncher.out.println("[effect] " + name(target) + " is not a living entity");
		} else {
			boolean applied = living.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true));
			HostLauncher.out.println("[effect] " + (applied ? "applied " : "could not apply ") + effect + " (" + seconds * 20 + " ticks, amplifier " + amplifier + ") to "
					+ name(target));
		}
	}

	/** Entity N of the server level (Player is 0), or null after saying there is none. */
	private static Entity entity(ServerLevel level, String index) {
		int n = Integer.parseInt(index);
		if (n >= 0 && n < level.entities.size())
			return level.entities.get(n);
		HostLauncher.out.println("no entity " + index);
		return null;
	}

	private static String name(Entity entity) {
		return entity.f_19853_.entities.indexOf(entity) + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
	}

	private static String describe(Entity entity) {
		return ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " " + round(entity.m_20185_()) + " " + round(entity.m_20186_()) + " " + round(entity.m_20189_())
				+ health(entity);
	}

	private static String health(Entity entity) {
		return entity instanceof LivingEntity living ? " health " + living.m_21223_() + "/" + living.m_21233_() : "";
	}

	private static double round(double value) {
		return Math.round(value * 100) / 100.0;
	}

	/** A vanilla mob of a type the stand-in does not model: health, effects, motion and AI switch, nothing more. */
	public static class PlainMob extends PathfinderMob {
		public PlainMob(EntityType<? extends PlainMob> type, Level level) {
			super(type, level);
		}
	}
}
