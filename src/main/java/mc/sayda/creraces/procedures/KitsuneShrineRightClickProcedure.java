/*
 * Moves coins between a shrine block, whose block entity keeps a running "coins" total in its
 * persistent data, and the clicking player's Coins capability value. The one static method
 * branches on the player's IsRace value and, for race 17, on sneaking: sneaking empties the shrine
 * into the player; otherwise a tail is bought once PassiveCooldown and Coins meet their
 * thresholds. Other players pay a fixed 20 coins into the shrine for one randomly drawn effect.
 * Each capability write is followed by syncPlayerVariables, and reads fall back to a fresh
 * PlayerVariables when the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds no state of its own: all data lives in the player capability and in the shrine block
 * entity's persistent data, so each call works only from the position and entity it is given.
 */
public class KitsuneShrineRightClickProcedure {
	/**
	 * x, y and z are the clicked block's coordinates and are turned into a new BlockPos at each
	 * use; entity is the clicker, and a null entity ends the call before any capability lookup.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Kitsune players collect the shrine's coins (sneaking) or offer coins for a tail;
		// other players donate coins to the shrine for a random effect.
		double effect = 0;
		// The random draw in the non-race-17 branch is the only code that fills effect, level and
		// duration, and cost is set only there; the race 17 paths never read any of them.
		double level = 0;
		double duration = 0;
		double cost = 0;

		// orElse returns a new default PlayerVariables when the capability is missing, so every
		// read still yields a number, while the ifPresent writes further down then change nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17.0) {
			// The shrine total is read twice in this branch, once for the message and once for the
			// transfer, so zeroing it must come after both reads or the player would receive
			// nothing.
			if (entity.m_6144_()) {
				// Math.round turns the stored double into a whole number for display, so a stored
				// 12.5 prints as 13.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You collected " + Math.round(new Object() {
						// Anonymous helper that reads the double stored under tag in the block
						// entity at pos; when no block entity exists there it returns -1 instead
						// of reading anything.
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "coins")) + " Coins from the shrine"), false);
				{
					// The new Coins value is the current capability value plus the shrine total,
					// e.g. 40 held and 60 in the shrine gives 100; it is held in _setval because
					// the lambda below needs an effectively final value.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins + new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "coins");
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Coins = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The total is set to 0 only under this world check and only when a block entity
				// exists; m_7260_ then gets the same state as old and new, so the block itself is
				// unchanged and only its data differs.
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("coins", 0);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else {
				// A tail needs both conditions at once: PassiveCooldown at or above the configured
				// KITSUNEPASSIVE value, and Coins at least PassiveStacks * 100. With 0 tails the
				// coin need is 0, so the first tail depends only on the cooldown.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown >= (KitsuneCommonConfiguration.KITSUNEPASSIVE.get())
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins >= (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks * 100) {
					// The nine-tail cap is tested only after both requirements pass, and the else
					// further down handles only failed requirements, so a player at nine or more
					// tails who meets both gets no change and no message.
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks < 9) {
						{
							// PassiveStacks is raised first, and every later step in this block
							// reads the raised value, which is why the message and the charge
							// subtract one to recover the old count.
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + 1;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveStacks = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The offered amount shown is the tail count before the increment * 100,
						// the amount charged below. Going from 3 to 4 tails reports 300 coins.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_("You offered " + Math.round(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1) * 100) + " Coins to the shrine and gained a tail! ("
											+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) + " tails)"), false);
						{
							// The charge uses the count before the increment, so going from 3 to 4
							// tails checks for 300 and subtracts 300.
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins
									- ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1) * 100;
							// The charge cannot drive Coins below zero, because the entry check
							// already required Coins of at least the old count * 100, the same
							// amount taken here.
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Zeroing PassiveCooldown restarts the wait, so the next tail again
							// needs PassiveCooldown to climb back to KITSUNEPASSIVE.
							double _setval = 0;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// RaceUpdate is set to true after each tail gain; this method only
							// sets it and never reads or clears it.
							boolean _setval = true;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RaceUpdate = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Tested after the increment, so the goal_kitsune advancement is granted
						// on the click that moves a player from 8 to 9 tails.
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 9) {
							if (entity instanceof ServerPlayer _player) {
								// Only a ServerPlayer reaches this block. Each criterion still
								// left is awarded in turn, which completes the advancement, and an
								// advancement already done is left alone.
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:goal_kitsune"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						}
					}
				} else {
					// The progress message shows both targets. With 2 tails, 150 coins and a
					// cooldown of 1000, it reads Coins: 150/200 : Time: 1000/N ticks, where N is
					// KITSUNEPASSIVE.
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks < 9) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_(
											"You cannot gain a tail at this time, you either need more Coins or Time! (Coins: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins) + "/"
													+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks * 100) + " : Time: "
													+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown) + "/"
													+ Math.round((KitsuneCommonConfiguration.KITSUNEPASSIVE.get())) + " ticks)"),
									false);
					} else {
						// Reached when a player with nine or more tails fails a requirement; at
						// nine tails that means fewer than 900 coins or too little cooldown.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("Maximum amount of tails reached (" + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) + " tails)"), false);
					}
				}
			}
		} else {
			// Donors pay a fixed 20. The balance check, the message, the shrine credit and the
			// player debit all use cost, so changing it here changes all four together.
			cost = 20;
			// A player below 20 Coins gets no message, and no state changes.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins >= cost) {
				// effect selects one of the branches below: values 1 to 8 each have their own
				// branch, and any other value from the draw goes to the final else.
				effect = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				// level becomes the effect amplifier only in branches 1, 2 and 6; the other
				// branches pass 0.
				level = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				// duration is in ticks, so at 20 ticks per second it spans 3 to 180 seconds; it is
				// cast to int for MobEffectInstance.
				duration = Mth.m_216271_(RandomSource.m_216327_(), 60, 3600);
				// The whole payout, including the coin movement, sits under this world check. When
				// the check fails, the random draws are still made, but the player keeps the coins
				// and gets nothing.
				if (!world.m_5776_()) {
					// Branches 1 to 3 send the message before applying the effect, and later
					// branches send it after. Each branch then adds cost to the shrine total and
					// subtracts it from the player, so 35 coins and a shrine at 100 become 15 and
					// 120.
					if (effect == 1) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						// Uses the drawn level as the amplifier, so the strength of this effect
						// varies from draw to draw.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) duration, (int) level));
						// Repeats the outer world check. The shrine total is read through the
						// helper and raised by cost, and a -1 from a missing block entity is never
						// stored, because the write also needs that block entity.
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							// The player is debited after the shrine is credited. Coins was
							// already checked against cost, so it ends at zero or above, e.g. 20
							// becomes 0.
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 2) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) duration, (int) level));
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 3) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) duration, 0));
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 4) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) duration, 0));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						// The shrine credit and the player debit follow the same pattern as in
						// branch 1, with the same 20-coin amount.
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 5) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) duration, 0));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 6) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) duration, (int) level));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 7) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) duration, 0));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (effect == 8) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, (int) duration, 0));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, (int) duration, 0));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component
									.m_237113_("You donated " + Math.round(cost) + " Coins to the Shrine, somewhere a Kitsune is very happy and you recived a random positive effect!"), false);
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("coins", new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "coins") + cost);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							// The debit is the last step of the donation path; nothing follows it
							// in this method.
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
