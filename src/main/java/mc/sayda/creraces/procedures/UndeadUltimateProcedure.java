/*
 * Runs the Undead race's A1 ability: it checks the entity's synced player variables and the item
 * in its off-hand, then either summons an elemental or tells the player why it can't. Only
 * entities whose IsRace equals exactly 1.0 get any effect. In each of the four rune branches, the
 * same steps run in the same order: set A1CD from config, play a sound, summon through a server
 * command, spend one Soul (PassiveStacks), set UltimateCooldown from A1CD, and wear down the rune.
 * Every capability write is followed by syncPlayerVariables, so the client sees each change. If
 * the entity has no capability, reads fall back to a fresh PlayerVariables and the ifPresent
 * writes are skipped.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UndeadUltimateProcedure {
	/**
	 * x, y, z are both where the sound plays and where the summon command's "~ ~ ~" resolves. A
	 * null entity returns before anything happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each branch below reads the capability again instead of caching it, so every check sees
		// the value written by the previous step.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.IsRace == 1.0) {
			// the rune in the off-hand decides which elemental is summoned, at the cost of one Soul
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.PassiveStacks >= 1.0
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.FIRE_RUNE
							.get())) {
				{
					// A1CD must be set before UltimateCooldown is computed below, because that
					// step reads it back; reversing the order would base the cooldown on the value
					// left from the previous cast.
					double _setval = UndeadCommonConfiguration.UNDEADA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound is handled on both sides. The server broadcasts it with no excluded
				// player, and a client-side call only plays it locally. It uses volume 4 and pitch
				// 0.8.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL, 4, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")),
								SoundSource.NEUTRAL, 4, 0.8f, false);
					}
				}
				// Summoning only happens on a ServerLevel, so a client-side call still plays the
				// sound and edits variables but spawns nothing.
				if (world instanceof ServerLevel _level) {
					// The command source has permission level 4 and suppressed output, sits at (x,
					// y, z), and has no entity. The display name is escaped with backslashes
					// doubled first and quotes second. Doing quotes first would make the added
					// backslashes get doubled again: for example, a"b must become a\"b inside the
					// Owner string.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("summon creraces:fire_elemental ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
				}
				{
					// Spends one Soul after the summon command has been issued. The rune check
					// earlier guaranteed PassiveStacks was at least 1, so the result stays at 0 or
					// above.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown is A1CD reduced by AH percent. For example, with A1CD 60 and AH
					// 25: 60 × (1 − 25/100) = 45. With AH 100 the cooldown becomes 0.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The off-hand stack is fetched again here, so it is the same rune that
					// selected this branch.
					ItemStack _stktoremove = (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
					// Damages the rune by 10 with no player attached. Only when that call reports
					// the item broke is the stack shrunk by one and its damage reset to 0, so the
					// next rune in a stack starts undamaged.
					if (_stktoremove.m_220157_(10, RandomSource.m_216327_(), null)) {
						_stktoremove.m_41774_(1);
						_stktoremove.m_41721_(0);
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.PassiveStacks >= 1.0
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.WATER_RUNE
							.get())) {
				{
					// The water branch repeats the fire branch step for step. Only the sound and
					// the summoned entity differ.
					double _setval = UndeadCommonConfiguration.UNDEADA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Uses the bucket-emptying sound in place of flint and steel, with the same volume
				// and pitch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 4, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")),
								SoundSource.NEUTRAL, 4, 0.8f, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("summon creraces:water_elemental ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
				}
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
					if (_stktoremove.m_220157_(10, RandomSource.m_216327_(), null)) {
						_stktoremove.m_41774_(1);
						_stktoremove.m_41721_(0);
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.PassiveStacks >= 1.0
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.EARTH_RUNE
							.get())) {
				{
					// The earth branch mirrors the fire and water branches, including the order in
					// which A1CD is set before UltimateCooldown is derived.
					double _setval = UndeadCommonConfiguration.UNDEADA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.NEUTRAL, 4, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")),
								SoundSource.NEUTRAL, 4, 0.8f, false);
					}
				}
				// Summons the earth elemental under the same command source and name escaping as
				// the other branches.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("summon creraces:earth_elemental ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
				}
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
					if (_stktoremove.m_220157_(10, RandomSource.m_216327_(), null)) {
						_stktoremove.m_41774_(1);
						_stktoremove.m_41721_(0);
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.PassiveStacks >= 1.0
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.AIR_RUNE
							.get())) {
				{
					// The air branch is the last rune case. A cast reaches it only when the
					// off-hand holds the air rune and at least one Soul is available.
					double _setval = UndeadCommonConfiguration.UNDEADA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 4, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
								SoundSource.NEUTRAL, 4, 0.8f, false);
					}
				}
				// Summons the air elemental at (x, y, z), owned by the caster's escaped display
				// name.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("summon creraces:air_elemental ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
				}
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Same cooldown formula as above. With A1CD 40 and AH 10, this gives 40 × 0.9
					// = 36.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
					if (_stktoremove.m_220157_(10, RandomSource.m_216327_(), null)) {
						_stktoremove.m_41774_(1);
						_stktoremove.m_41721_(0);
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.PassiveStacks <= 0
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.FIRE_RUNE
							.get()
							|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.WATER_RUNE.get()
							|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.EARTH_RUNE.get()
							|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.AIR_RUNE.get())) {
				// Reached when a rune is held but PassiveStacks is 0 or below. The count is
				// rounded for display, and false sends the message to chat instead of the action
				// bar. The client-side check keeps the message to a single send from the server.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_("You don't have enough Souls to use your A1! (Souls: "
									+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks)
									+ ")"),
							false);
			} else {
				// Any other off-hand item, including an empty hand, ends here. Passing true shows
				// the hint on the action bar, and nothing is spent or changed.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need a Rune in your off-hand to use A1"), true);
			}
		}
	}
}
