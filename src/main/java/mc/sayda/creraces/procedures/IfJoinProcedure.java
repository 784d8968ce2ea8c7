/*
 * Sets up a player's race state each time they log in, reading and writing the mod's per-player
 * variables capability and syncing after each write. It marks the race for update, opens the
 * race-choice menu and gives a fresh team name to players with no chosen race, and sets a flag for
 * certain race values. It then resets the ability toggle and restores IsRace from IsRace2 when
 * they differ. Finally it copies raceTeam into the entity's persistent data. Each read falls back
 * to a default PlayerVariables when the capability is missing.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class IfJoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Passes the logged-in entity's own level and position, so the menu opened below is tied
		// to where the player stands.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Public entry point for callers with no event; the event argument is never read in the
		// body.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// RaceUpdate is set to true on every login, whatever the player's race.
		boolean UpdateOnChange = true;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceUpdate = UpdateOnChange;
			capability.syncPlayerVariables(entity);
		});
		// Runs only when no race has been chosen and IsRace is not exactly 5.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace
				&& !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5)) {
			if (entity instanceof ServerPlayer _ent) {
				// The double coordinates become a BlockPos, which is written into a new buffer and
				// given to MenuGUIMenu.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((_ent), new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MenuGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// When the creraces:choose_race advancement check passes, this branch is empty and
			// nothing else happens on this path.
			if (entity instanceof ServerPlayer _plr1
					&& (_plr1.f_19853_ instanceof ServerLevel && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:choose_race"))).m_8193_())) {
			} else {
				// Builds a name from "None" plus a random number, e.g. "None42", so players
				// without a race get separate team names.
				String raceTeamName = "None" + Mth.m_216271_(RandomSource.m_216327_(), 1, 9999);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.raceTeam = raceTeamName;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:choose_race"));
					AdvancementProgress _ap = ((ServerPlayer) entity).m_8960_().m_135996_(_adv);
					// Only when the progress check fails is each criterion returned by the
					// progress handed to the player's advancement holder.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							((ServerPlayer) entity).m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Sub-races of race 5 and race 14 are allowed to fly
		if ((Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.IsRace) == 5 && !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14)
				&& entity instanceof Player _player) {
			// m_6885_ is called after the flag is set. Example: IsRace 5.5 floors to 5 and is not
			// 5, so it qualifies; 5.0 and 6.2 do not, and 14 always does.
			_player.m_150110_().f_35936_ = true;
			_player.m_6885_();
		}
		// RaceAbilityToggle is reset to 0 on every login.
		double raceAbility = 0;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceAbilityToggle = raceAbility;
			capability.syncPlayerVariables(entity);
		});
		if (entity.m_20068_())
			entity.m_20242_(false);
		// IsRace2 holds the backup race; restore it when the two have drifted apart
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != (entity
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace2) {
			// Two chat messages and a logged error are raised, each message only where m_5776_ is
			// false, before the restore.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Something has gone wrong! The server, world or client in question was likely shut down incorrectly and some variables might be lost! Contact your server admin about this!"),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("If the race restoration system didn't restore your race, try running the command \"/racerefresh\"."), (false));
			CreracesMod.LOGGER.error("Something has gone wrong! The Race restoration system kicked in for " + entity.m_5446_().getString()
					+ " as the server, world or client in question was likely shut down incorrectly and some variables might be lost!");
			// IsRace2 wins whenever the two differ.
			double race = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace2;
			// The value read from IsRace2 is written into IsRace and synced.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = race;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Read after any new team name from the race-choice path, so the persistent "raceTeam"
			// entry holds the capability's latest value, or the default's when the capability is
			// missing.
			String _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam;
			entity.getPersistentData().m_128359_("raceTeam", _setval);
		}
	}
}
