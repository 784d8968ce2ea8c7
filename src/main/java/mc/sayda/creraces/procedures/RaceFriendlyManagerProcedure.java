/*
 * Reacts to any living entity choosing an attack target by checking the race of the entity being
 * targeted. The race code is read from the target's player-variables capability and compared
 * against a fixed list of codes. If the attacker's entity type carries the matching
 * creraces:*_friendly tag, or for codes 1 and 6 has a particular MobType, and the attacker is a
 * Mob, it gets m_6710_(null). The event handler and the public two-argument overload both funnel
 * into one private execute. All of it is gated on the RACEFRIENDLY common-config flag, and the
 * event object itself is never cancelled or modified.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RaceFriendlyManagerProcedure {
	/**
	 * Fires for each LivingSetAttackTargetEvent on the bus, posted for any living entity, not only
	 * mobs; the Mob check happens later.
	 */
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
		// Argument order matters: the event's new target becomes entity, whose race is read, and
		// the entity doing the targeting becomes sourceentity, whose type is tested and whose
		// target is reset. A null target returns at the null check below.
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it behaves exactly like the handler because the event
	 * argument is never read in the body.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	// Mobs tagged as friendly to the target's race drop their attack target
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Both are required: without a target there is no race to read, and without a source there
		// is no mob to act on.
		if (entity == null || sourceentity == null)
			return;
		// Master switch from the common config; when it is false, none of the race checks below
		// run.
		if (CreracesCommonConfiguration.RACEFRIENDLY.get() == true) {
			// Code 1 matches either through the undead_friendly tag or through the attacker's
			// MobType equalling f_21641_, so untagged entities of that MobType also qualify. The
			// Mob pattern comes last, so a non-Mob attacker can pass the tag test and still be
			// left alone.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 1
					&& (sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:undead_friendly")))
							|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() == MobType.f_21641_ : false))
					&& sourceentity instanceof Mob _entity) {
				// Any exception from m_6710_ is printed and swallowed, so the remaining race
				// checks still run for this event.
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each block re-reads the capability instead of caching it. A target without the
			// capability falls back to a freshly built PlayerVariables, so it is compared using
			// whatever IsRace that default object holds.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 2
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:dwarf_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Codes 3, 5, 9, 10, 12 and 14 compare Math.floor(IsRace), so subrace codes also hit
			// the parent tag. Example: for IsRace 9.2, floor gives 9.0, so the nymph_friendly test
			// runs. The exact 9.2 check further down also runs the naiad_friendly test, so a mob
			// in either tag gets reset.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3
					&& sourceentity.m_6095_().m_204039_(
							TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:dragonborn_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 4
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:harpy_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:fairy_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Like code 1, code 6 also accepts any LivingEntity attacker whose MobType equals
			// f_21644_, whether or not it is tagged.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 6
					&& (sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:mermaid_friendly")))
							|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() == MobType.f_21644_
									: false))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 7
					&& sourceentity.m_6095_().m_204039_(
							TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:elementalist_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Code 8 and the other unfloored whole codes (1, 2, 4, 6, 7, 11 and 15 to 20) need
			// IsRace to be exactly that value. For example, 8.5 floors to 8, which no floored
			// check uses, and it equals no exact code, so it matches nothing.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 8
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:golem_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 9
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:nymph_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Subrace codes 9.1 to 9.4 use exact double equality with no floor, so only an IsRace
			// equal to the same double literal matches here.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.1
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:oread_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.2
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:naiad_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.3
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:dryad_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.4
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:aurai_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Codes 10 and 10.1 overlap the same way as the 9.x codes: IsRace 10.1 floors to 10,
			// so mobs in beastmen_friendly and in wolfmen_friendly are both reset for it.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:beastmen_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 10.1
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:wolfmen_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 11
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:giant_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// IsRace 12.1 or 12.2 floors to 12, so it also triggers the elves_friendly test,
			// alongside its own exact elf_friendly or velox_friendly test below.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 12
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:elves_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.1
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:elf_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.2
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:velox_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The values 14.1 and 14.2 likewise fall into this floored check as well as their own
			// pixie_friendly or nixie_friendly test.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 14
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:ixies_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:pixie_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.2
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:nixie_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Every TagKey and ResourceLocation here is built anew each time its condition is
			// evaluated. The tag lookup on the attacker's type always runs before the Mob pattern
			// check.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 15
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:troll_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 16
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:orc_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 17
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:kitsune_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:ratkin_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 19
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:slime_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The blocks are independent ifs rather than else-ifs, so a match never stops later
			// checks; after this last one, control simply falls out of the method.
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 20
					&& sourceentity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:goblin_friendly")))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
