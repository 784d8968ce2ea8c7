// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs that spawn, list, hurt and give effects to the
// entities of Player's level, as an operator would with /summon, /effect, /item replace and /kill-like tools.
package host;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityVerbs implements Verbs {
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "spawn" -> spawn(host, words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), words.length > 5 ? words[5] : null);
			case "entities" -> {
				List<Entity> all = host.player.f_19853_.entities;
				for (int i = 0; i < all.size(); i++)
					HostLauncher.out.println(i + " " + describe(all.get(i)) + (all.get(i) instanceof Mob mob ? " target " + (mob.m_5448_() == null ? "none" : all.indexOf(mob.m_5448_())) : ""));
			}
			case "effect" -> {
				Entity target = host.entity(words.length > 4 ? words[4] : "0");
				if (target != null)
					effect(target, words[1], Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
			}
			case "effects" -> {
				Entity target = host.entity(words.length > 1 ? words[1] : "0");
				String name = target == null ? "" : HostLauncher.name(target);
				if (target instanceof LivingEntity living) {
					if (living.m_21220_().isEmpty())
						HostLauncher.out.println(name + ": no effects");
					for (MobEffectInstance instance : living.m_21220_())
						HostLauncher.out.println(name + ": " + instance.m_19544_() + " " + instance.m_19557_() / 20 + "s/" + instance.m_19557_() + "t amplifier " + instance.m_19564_());
				} else if (target != null) {
					HostLauncher.out.println(name + ": not a living entity");
				}
			}
			case "hold" -> {
				Entity target = host.entity(words[1]);
				Item item = words.length > 2 ? HostLauncher.known(ForgeRegistries.ITEMS, words[2]) : null;
				if (target instanceof LivingEntity living && item != null) {
					living.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
					HostLauncher.out.println("[hold] " + HostLauncher.name(target) + " holds " + words[2]);
				} else if (target != null) {
					HostLauncher.out.println("[hold] " + HostLauncher.name(target) + " cannot hold " + (words.length > 2 ? words[2] : "nothing"));
				}
			}
			case "hurt" -> {
				Entity target = host.entity(words.length > 2 ? words[2] : "0");
				if (target != null) {
					boolean hurt = target.m_6469_(DamageSource.f_19318_, Float.parseFloat(words[1]));
					HostLauncher.out.println("[hurt] " + HostLauncher.name(target) + (hurt ? " took " + words[1] : " took no damage") + HostLauncher.health(target));
				}
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	/**
	 * /summon: the type of that id (any vanilla id has one), its new entity placed there (a mob finalizes its spawn as for a
	 * command); a tamable one is tamed to the player named OWNER, as /summon's {Owner:NAME} does.
	 */
	private static void spawn(HostLauncher host, String id, double x, double y, double z, String owner) {
		ServerLevel level = host.player.m_9236_();
		EntityType<?> type = HostLauncher.known(ForgeRegistries.ENTITY_TYPES, id);
		Entity entity = type == null ? null : type.m_20615_(level);
		if (entity == null) {
			HostLauncher.out.println("[spawn] cannot spawn " + id);
			return;
		}
		entity.m_6034_(x, y, z);
		// The mob's spawn is finalized even when an owner is named, whereas vanilla /summon
		// finalizes a mob only when no NBT is given, so {Owner:NAME} skips that step there.
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
		if (entity instanceof TamableAnimal tamable && host.player.m_5446_().getString().equals(owner))
			tamable.m_21828_(host.player);
		level.m_7967_(entity);
		HostLauncher.out.println("[spawn] " + new ResourceLocation(id) + " " + level.entities.indexOf(entity));
	}

	/** /effect give: SECONDS × 20 ticks at that amplifier, particles shown. */
	private static void effect(Entity target, String id, int seconds, int amplifier) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
		if (effect == null) {
			HostLauncher.out.println("[effect] unknown effect " + id);
		} else if (!(target instanceof LivingEntity living)) {
			HostLauncher.out.println("[effect] " + HostLauncher.name(target) + " is not a living entity");
		} else {
			// Every duration here is SECONDS × 20 ticks, whereas vanilla /effect give takes
			// SECONDS as the tick count for an instantaneous effect.
			boolean applied = living.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true));
			HostLauncher.out.println("[effect] " + (applied ? "applied " : "could not apply ") + effect + " (" + seconds * 20 + " ticks, amplifier " + amplifier + ") to "
					+ HostLauncher.name(target));
		}
	}

	private static String describe(Entity entity) {
		return ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " " + round(entity.m_20185_()) + " " + round(entity.m_20186_()) + " " + round(entity.m_20189_())
				+ HostLauncher.health(entity);
	}

	private static double round(double value) {
		return Math.round(value * 100) / 100.0;
	}
}
