/*
 * Runs on each player respawn and re-applies race state kept in the CreracesModVariables player
 * capability. The respawn handler forwards the event, the player's world and its coordinates into
 * the private execute, which the public overload also reaches with a null event. Every read
 * fetches the capability anew and falls back to a fresh PlayerVariables when it is absent. Each
 * capability write goes through ifPresent and then syncPlayerVariables, so on an entity without
 * the capability the write is skipped. Steps run in a fixed order: race-choice menu, per-race
 * effects and items, flight flag, backup restore of IsRace, then resets of team data, Mana,
 * Dimension and SkillSelect.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class RespawnRaceProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Passes the event and the respawned entity, with f_19853_ as world and the results of
		// m_20185_, m_20186_ and m_20189_ as x, y and z.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry for callers without an event; the private overload receives null for it.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// RaceUpdate is set to true on every respawn before any race check, and synced at
			// once.
			boolean _setval = (true);
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceUpdate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A player with HasChoosenRace true, or with IsRace equal to 5.0, skips both the race menu
		// and the advancement grant below.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) && !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.0)) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MenuGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu is built from a buffer holding the player's position as a
						// BlockPos, so x, y and z are floored to whole block coordinates before
						// MenuGUIMenu reads them.
						return new MenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			if (entity instanceof ServerPlayer player) {
				// Looks up the creraces:choose_race advancement by id; when m_8193_ on its
				// progress returns false, every criterion name from m_8219_ is passed to m_135988_
				// one at a time.
				Advancement _adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:choose_race"));
				AdvancementProgress _ap = player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Exact double comparisons select the race branches, so IsRace must hold the literal
		// value, e.g. 6.0; each effect given below lasts 6000 ticks at amplifier 0 with both
		// boolean flags false.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6.0) {
			{
				// PassiveStacks is overwritten with 10, whatever it held before.
				double _setval = (double) 10;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) CreracesModMobEffects.WATER_RESISTANCE.get(), 6000, (int) 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1) {
			// Raises RaceAbilityKeep to a floor of 3: a stored 0 becomes 3 while 5 stays 5; a
			// value of exactly 3 is rewritten with the same number.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep <= 3) {
				{
					double _setval = (double) 3;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityKeep = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.CALL_OREAD.get(), 6000, (int) 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.CALL_NAIAD.get(), 6000, (int) 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			if (entity instanceof Player _player) {
				// Gives one DRYAD_SAPLING and then one DRYAD_APPLE through ItemHandlerHelper,
				// which drops whatever does not fit in the inventory instead of losing it.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.DRYAD_APPLE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.CALL_DRYAD.get(), 6000, (int) 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.CALL_AURAI.get(), 6000, (int) 0, false, false));
		}
		// The Giant's 4-heart shield, from GiantInfoGUI's innate passive: Absorption II for the length GiantUltimate gives it.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1000000, 1, false, false));
		}
		// Matches IsRace with a fractional part on 5, or exactly 14.0: 5.3 floors to 5.0 and
		// differs from 5.0, so it enters, while 5.0 itself and 6.0 do not.
		if ((Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5.0 && !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.0))
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.0) {
			// With SAGWINGS enabled and the player in neither creative nor spectator, the f_35936_
			// flag follows the negation of m_20071_; otherwise it is forced to true. Both paths
			// call m_6885_ after the write.
			if ((CreracesCommonConfiguration.SAGWINGS.get()) && !(new Object() {
				// On a ServerPlayer the mode comes from its f_8941_; for other players whose level
				// answers true to m_5776_ it is read from the Minecraft instance's entry for the
				// profile id, and a missing entry, like any other entity, yields false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft
								.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) && !(new Object() {
				// Same lookup as the creative check, compared against SPECTATOR.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft
								.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = (!entity.m_20071_());
					_player.m_6885_();
				}
			} else {
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = true;
					_player.m_6885_();
				}
			}
		}
		// IsRace2 holds a backup of the race; a mismatch means the stored race was lost
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace2)) {
			// Both chat messages go only to players whose level answers false to m_5776_; the log
			// line below is written regardless.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_("Something has gone wrong! The server/world was likely shut down incorrectly and some variables might be lost! Contact your server admin about this!"),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("If the race restoration system didn't restore your race, try running the command \"/racerefresh\"."), (false));
			CreracesMod.LOGGER.error("Something has gone wrong! The Race restoration system kicked in for " + entity.m_5446_().getString()
					+ " as the server/world was likely shut down incorrectly and some variables might be lost!");
			{
				// IsRace is copied from IsRace2; the race branches above already ran with the
				// unrestored value, so within this call the restore changes none of the effects or
				// items granted earlier.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace2;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Copies the capability's raceTeam into persistent data and sets the "source" key to an
		// empty string.
		entity.getPersistentData().m_128359_("raceTeam", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
		entity.getPersistentData().m_128359_("source", "");
		{
			// Mana is refilled from AP: 500 plus three per point, so AP 20 gives 560.
			double _setval = 500 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP * 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Dimension stores the string form of m_46472_ on the entity's f_19853_.
			String _setval = ("" + entity.f_19853_.m_46472_());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dimension = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// SkillSelect is reset to 0 last.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSelect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
