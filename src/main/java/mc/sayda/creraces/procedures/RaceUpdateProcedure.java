/*
 * Re-applies a player's chosen race whenever the per-player RaceUpdate flag is raised. It runs at
 * the end of every player tick, or when another procedure calls the public execute. The dispatcher
 * reads IsRace from the player-variables capability and walks a chain of independent if-tests, one
 * per race code. Each test either runs that race's Make procedure and clears RaceUpdate, or, when
 * the race's config toggle is off, resets the player's choice, leaves RaceUpdate set and lowers
 * the race's world-wide counter in MapVariables. The tests are not joined by else, so a value
 * written by an earlier branch is seen by later tests in the same call. Every capability write is
 * followed by syncPlayerVariables, and every counter change by syncData.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge's Mod.EventBusSubscriber annotation registers this class's static SubscribeEvent methods
 * on the Forge event bus without manual registration. The class keeps no state of its own:
 * everything it reads or changes lives in the player capability, the MapVariables world data and
 * the race configuration toggles.
 */
@Mod.EventBusSubscriber
public class RaceUpdateProcedure {
	/**
	 * Runs for every player tick event. The dispatcher returns almost at once unless RaceUpdate is
	 * set, so for a settled player each tick costs a null check and one capability read.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick. Filtering on END makes
		// the dispatch run once per tick instead of twice, after the player's own tick update.
		if (event.phase == TickEvent.Phase.END) {
			// The event is passed through as the nullable Event argument. The player's f_19853_
			// field becomes the world, and m_20185_, m_20186_ and m_20189_ supply x, y and z,
			// which only the Make procedures that take coordinates receive.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
					event.player);
		}
	}

	/**
	 * Lets other procedures force a race dispatch outside the tick handler by supplying null for
	 * the event. Nothing happens unless that entity's RaceUpdate flag is already true.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Worked case for a disallowed race 4: IsRace 4 becomes 0, RaceUpdate stays true and Race4
	 * drops by one. The IsRace 0 test sits above the 4 test, so it does not fire in this call. On
	 * the next tick RaceUpdate is still true and IsRace is 0, so that branch clears ResourceBar
	 * and RaceUpdate and the dispatch stops. Each test re-reads the capability through orElse, so
	 * with the capability present it sees the same object the earlier branches wrote to.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cooldown = 0;
		// Gate for the whole dispatch. When the capability is absent, orElse yields a fresh
		// PlayerVariables whose defaults decide the tests, and every ifPresent write below is
		// skipped.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).RaceUpdate) {
			// Custom slot 2 uses code -2. Unlike the numbered races, neither custom slot changes a
			// MapVariables counter when its toggle is off.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -2) {
				// When CR2ALLOW is false, the four writes below clear the selection. The IsRace 0
				// test comes later in this same call, so the reset finishes within one tick:
				// IsRace -2 becomes 0 with RaceUpdate true, then the IsRace 0 test passes and
				// clears ResourceBar and RaceUpdate.
				if (!(CustomRacesConfiguration.CR2ALLOW.get())) {
					{
						// Each field is set in its own ifPresent with its own sync, so this reset
						// calls syncPlayerVariables four times rather than once.
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// IsRace2 is cleared together with IsRace, so no secondary race value
						// survives the reset.
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// HasChoosenRace false marks the player as having no chosen race after the
						// reset.
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// RaceUpdate must still be true when the IsRace 0 test further down in
						// this call runs; that test needs it to act on the player just reset.
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// With custom slot 2 allowed, MakeCR2Procedure applies it with only world and
					// entity, no coordinates. RaceUpdate is cleared only after that call returns,
					// so if the procedure throws, the flag stays set and the next tick tries
					// again.
					MakeCR2Procedure.execute(world, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Custom slot 1 uses code -1 and follows the same pattern as -2. Its test runs after
			// the -2 branch, so a -2 player reset to 0 just above can no longer match here.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -1) {
				// When CR1ALLOW is off, the reset finishes in this same call, because the IsRace 0
				// test comes next.
				if (!(CustomRacesConfiguration.CR1ALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// True only until the IsRace 0 branch a few steps later in this call sets
						// it back to false.
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// MakeCR1Procedure gets no coordinates. RaceUpdate is cleared after it
					// returns.
					MakeCR1Procedure.execute(world, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 0 means no race, and this is where every reset ends. Resets from -2 and -1
			// reach it in the same call. Resets from positive codes reach it on the next tick,
			// because their tests come after this one. It is the only branch that clears
			// RaceUpdate without calling any procedure.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 0) {
				{
					// ResourceBar is forced to 0 whenever a player lands on code 0, whatever value
					// the previous race left in it.
					double _setval = (double) 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ResourceBar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing RaceUpdate here ends the dispatch loop for a raceless player, so
					// later ticks stop at the outer gate.
					boolean _setval = (boolean) false;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RaceUpdate = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Code 1 is matched exactly. Every positive-code branch from here on has the same two
			// arms. The disallowed arm resets the choice and lowers that race's counter. The
			// allowed arm runs the race's Make procedure and then clears RaceUpdate.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
				// When UNDEADALLOW is off, the choice is undone. IsRace becomes 0, but the IsRace
				// 0 test has already run above, so RaceUpdate is left true for the next tick to
				// finish the reset.
				if (!(UndeadCommonConfiguration.UNDEADALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Must stay true: it is the only thing that brings the next tick back into
						// this dispatch, where the IsRace 0 branch clears ResourceBar and
						// RaceUpdate.
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Takes this player's choice off the world-wide Race1 count; for example,
						// Race1 5 becomes 4. This happens once per reset, because on the next tick
						// IsRace is already 0 and this branch no longer matches. Nothing here
						// keeps the count from going below 0, so 0 becomes -1.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race1) - (1);
						CreracesModVariables.MapVariables.get(world).Race1 = _setval;
						// syncData runs only after the new value is stored, so the synced data
						// already holds the lowered count.
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// When UNDEADALLOW is on, MakeUndeadProcedure applies the race with world,
					// coordinates and entity. RaceUpdate is then cleared, so the dispatch does not
					// run again next tick.
					MakeUndeadProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 2 is an exact match. It is gated by DWARFALLOW and, when disallowed, lowers
			// Race2.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
				if (!(DwarfCommonConfiguration.DWARFALLOW.get())) {
					{
						// The reset writes are the same as for the other races; only the counter
						// decremented below differs per race.
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Example: Race2 3 becomes 2 when a dwarf choice is rejected.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race2) - (1);
						CreracesModVariables.MapVariables.get(world).Race2 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeDwarfProcedure runs before RaceUpdate is cleared. If it throws, the flag
					// stays true and the next tick retries.
					MakeDwarfProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 3 is tested with Math.floor, so any value from 3 up to but not including 4
			// matches. For example, IsRace 3.7 floors to 3 and takes this branch. The exact-match
			// tests elsewhere need the value to equal their literal.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3) {
				// A disallowed value such as 3.7 is still reset to 0 and still lowers only Race3.
				if (!(DragonbornCommonConfiguration.DRAGONBORNALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Every value in the floored range shares the single Race3 counter.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race3) - (1);
						CreracesModVariables.MapVariables.get(world).Race3 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// The whole range from 3 to below 4 goes to MakeDragonbornProcedure. This
					// method does not choose among fractional codes itself; the value stays in the
					// capability unchanged.
					MakeDragonbornProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 4 is an exact match, gated by HARPYALLOW, with the Race4 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4) {
				if (!(HarpyCommonConfiguration.HARPYALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// The Race4 counter is read, lowered by one and written back through three
						// separate MapVariables.get(world) calls.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race4) - (1);
						CreracesModVariables.MapVariables.get(world).Race4 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeHarpyProcedure receives the tick's coordinates. RaceUpdate is cleared
					// once it returns.
					MakeHarpyProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 5 is tested with Math.floor, so any value from 5 up to but not including 6
			// matches; for example, 5.4 floors to 5.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5) {
				// The race is rejected only when all six fairy toggles are off. If any one is on,
				// the allowed arm runs for whatever fractional code the player holds. For example,
				// with only WINTERFAIRYALLOW on, a player at 5.2 still reaches MakeFairyProcedure.
				if (!((FairyCommonConfiguration.LIGHTFAIRYALLOW.get()) || (FairyCommonConfiguration.DARKFAIRYALLOW.get())
						|| (FairyCommonConfiguration.SPRINGFAIRYALLOW.get())
						|| (FairyCommonConfiguration.SUMMERFAIRYALLOW.get())
						|| (FairyCommonConfiguration.AUTUMNFAIRYALLOW.get())
						|| (FairyCommonConfiguration.WINTERFAIRYALLOW.get()))) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// All fractional fairy codes share the single Race5 counter.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race5) - (1);
						CreracesModVariables.MapVariables.get(world).Race5 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeFairyProcedure receives the fractional code only through the capability.
					// This method passes no variant argument.
					MakeFairyProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 6 is an exact match, gated by MERMAIDALLOW. The closing m_20068_ check also
			// compares against 6, but after rounding.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
				if (!(MermaidCommonConfiguration.MERMAIDALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race6 is lowered only on the disallowed path. The allowed path below
						// leaves all counters untouched.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race6) - (1);
						CreracesModVariables.MapVariables.get(world).Race6 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeMermaidProcedure runs, then RaceUpdate is cleared.
					MakeMermaidProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 7 is an exact match, gated by ELEMENTALISTALLOW, with the Race7 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
				if (!(ElementalistCommonConfiguration.ELEMENTALISTALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Example: Race7 1 becomes 0 when the choice is rejected.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race7) - (1);
						CreracesModVariables.MapVariables.get(world).Race7 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// RaceUpdate is cleared only after MakeElementalistProcedure returns.
					MakeElementalistProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 8 is an exact match, gated by GOLEMALLOW, with the Race8 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8) {
				if (!(GolemCommonConfiguration.GOLEMALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// The Race8 counter drops once per rejected golem choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race8) - (1);
						CreracesModVariables.MapVariables.get(world).Race8 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// Golem is the one race here that runs a second procedure.
					// GolemAttributesProcedure follows MakeGolemProcedure and receives only the
					// entity. RaceUpdate is cleared only after both have returned.
					MakeGolemProcedure.execute(world, x, y, z, entity);
					GolemAttributesProcedure.execute(entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Nymph codes 9.1 to 9.4 are four exact double comparisons, each with its own toggle
			// and Make procedure. A value must equal the literal exactly: 9.15, or 9 itself,
			// matches no test in this method, so RaceUpdate stays set and the dispatch repeats
			// every tick.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1) {
				// OREADALLOW gates code 9.1 only. The other nymph codes have their own toggles.
				if (!(NymphCommonConfiguration.OREADALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// All four nymph codes lower the same Race9 counter, so a rejection of any
						// of them takes one from that shared count.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race9) - (1);
						CreracesModVariables.MapVariables.get(world).Race9 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeOreadProcedure handles code 9.1. RaceUpdate is cleared afterwards.
					MakeOreadProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 9.2 is gated by NAIADALLOW.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
				if (!(NymphCommonConfiguration.NAIADALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Shares Race9 with the other nymph codes.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race9) - (1);
						CreracesModVariables.MapVariables.get(world).Race9 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeNaiadProcedure handles code 9.2.
					MakeNaiadProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 9.3 is gated by DRYADALLOW.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
				if (!(NymphCommonConfiguration.DRYADALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Shares Race9 with the other nymph codes.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race9) - (1);
						CreracesModVariables.MapVariables.get(world).Race9 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeDryadProcedure handles code 9.3.
					MakeDryadProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 9.4 is gated by AURAIALLOW, the last of the four nymph codes.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4) {
				if (!(NymphCommonConfiguration.AURAIALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Shares Race9 with the other nymph codes.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race9) - (1);
						CreracesModVariables.MapVariables.get(world).Race9 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeAuraiProcedure handles code 9.4.
					MakeAuraiProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 10.1 is an exact match. It is gated by WOLFMANALLOW, applied by
			// MakeWerewolfProcedure, and lowers Race10 when disallowed. Plain 10 matches no test
			// in this method.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 10.1) {
				if (!(BeastmenCommonConfiguration.WOLFMANALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Example: Race10 2 becomes 1.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race10) - (1);
						CreracesModVariables.MapVariables.get(world).Race10 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// The procedure name and the toggle name differ, but this branch ties them
					// together: code 10.1, WOLFMANALLOW, then MakeWerewolfProcedure.
					MakeWerewolfProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 11 is an exact match, gated by GIANTALLOW, with the Race11 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
				if (!(GiantCommonConfiguration.GIANTALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race11 is lowered once per rejected giant choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race11) - (1);
						CreracesModVariables.MapVariables.get(world).Race11 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeGiantProcedure runs with coordinates. RaceUpdate is cleared afterwards.
					MakeGiantProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Codes 12.1 and 12.2 share the Race12 counter: 12.1 is gated by ELFALLOW and 12.2 by
			// VELOXALLOW.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1) {
				if (!(ElfCommonConfiguration.ELFALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Lowers the counter shared with code 12.2.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race12) - (1);
						CreracesModVariables.MapVariables.get(world).Race12 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeElfProcedure handles code 12.1.
					MakeElfProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 12.2 is gated by VELOXALLOW.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2) {
				if (!(VeloxCommonConfiguration.VELOXALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Lowers the counter shared with code 12.1.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race12) - (1);
						CreracesModVariables.MapVariables.get(world).Race12 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeVeloxProcedure handles code 12.2.
					MakeVeloxProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 14.1 is an exact match, gated by PIXIEALLOW, with the Race14 counter. Plain 14
			// matches no test in this method.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1) {
				if (!(PixieCommonConfiguration.PIXIEALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Example: Race14 4 becomes 3.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race14) - (1);
						CreracesModVariables.MapVariables.get(world).Race14 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakePixieProcedure runs, then RaceUpdate is cleared.
					MakePixieProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 15 is an exact match, gated by TROLLALLOW, with the Race15 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
				if (!(TrollCommonConfiguration.TROLLALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race15 is lowered once per rejected troll choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race15) - (1);
						CreracesModVariables.MapVariables.get(world).Race15 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeTrollProcedure runs with coordinates before RaceUpdate is cleared.
					MakeTrollProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 16 is an exact match, gated by ORCALLOW, with the Race16 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16) {
				if (!(OrcCommonConfiguration.ORCALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race16 is lowered once per rejected orc choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race16) - (1);
						CreracesModVariables.MapVariables.get(world).Race16 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeOrcProcedure runs, then RaceUpdate is cleared.
					MakeOrcProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 17 is an exact match, gated by KITSUNEALLOW, with the Race17 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17) {
				if (!(KitsuneCommonConfiguration.KITSUNEALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race17 is lowered once per rejected kitsune choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race17) - (1);
						CreracesModVariables.MapVariables.get(world).Race17 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeKitsuneProcedure runs, then RaceUpdate is cleared.
					MakeKitsuneProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 18 is an exact match, gated by RATKINALLOW, with the Race18 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
				if (!(RatkinCommonConfiguration.RATKINALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race18 is lowered once per rejected ratkin choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race18) - (1);
						CreracesModVariables.MapVariables.get(world).Race18 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeRatkinProcedure runs, then RaceUpdate is cleared.
					MakeRatkinProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 19 is an exact match, gated by SLIMEALLOW, with the Race19 counter.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
				if (!(SlimeCommonConfiguration.SLIMEALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race19 is lowered once per rejected slime choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race19) - (1);
						CreracesModVariables.MapVariables.get(world).Race19 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					{
						// The allowed slime arm first sets Size to 1 and syncs it, then calls
						// MakeSlimeProcedure. For example, a stored Size of 3 is replaced by 1
						// before that call runs.
						double _setval = (double) (1);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Size = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// MakeSlimeProcedure takes only world and entity, no coordinates. RaceUpdate
					// is cleared after it returns.
					MakeSlimeProcedure.execute(world, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Code 20 is an exact match, gated by GOBLINALLOW, with the Race20 counter. It is the
			// last race test before the closing m_20068_ check.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
				if (!(GoblinCommonConfiguration.GOBLINALLOW.get())) {
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsRace2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasChoosenRace = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Race20 is lowered once per rejected goblin choice.
						double _setval = (CreracesModVariables.MapVariables.get(world).Race20) - (1);
						CreracesModVariables.MapVariables.get(world).Race20 = _setval;
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// MakeGoblinProcedure runs with coordinates, then RaceUpdate is cleared.
					MakeGoblinProcedure.execute(world, x, y, z, entity);
					{
						boolean _setval = (boolean) false;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceUpdate = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// Only race 6 keeps the no-gravity flag; everyone else gets it cleared
			if (entity.m_20068_()
					&& (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) != 6) {
				// Reached only when IsRace rounds to something other than 6. For example, 9.1
				// rounds to 9 and is cleared, while 5.6 rounds to 6 and is kept. The check sits
				// inside the RaceUpdate gate and runs after every race branch, so it sees the
				// value left after any reset; a player just reset to 0 qualifies.
				entity.m_20242_(false);
			}
		}
	}
}
