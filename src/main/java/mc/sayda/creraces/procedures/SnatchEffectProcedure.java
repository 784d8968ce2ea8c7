/*
 * Lets a race-14.1 attacker steal a held item from a living entity it hits. On each
 * LivingAttackEvent the attacker is taken from the damage source; RaceAbilityToggle 1 targets the
 * victim's main hand and 2 its off hand. A stack of exactly one item is dropped at the victim's
 * position, both sides get a chat message, the hand is overwritten, and the attacker's A1CD and
 * UltimateCooldown are updated. A stack of any other count only produces a refusal message to the
 * attacker.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SnatchEffectProcedure {
	/**
	 * Forge calls this when a living entity is about to be attacked; this handler never cancels
	 * the event.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The source entity may be null, in which case execute returns at once.
			execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * This entry point takes no event and forwards null for it, for callers outside the event bus.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// IsRace is a double and is compared against the exact value 14.1.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1) {
			// Toggle 1 selects the main hand and 2 the off hand; any other value does nothing.
			if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
				// Only a count of exactly 1 can be snatched; a stack of 2 or more goes to the
				// refusal message.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41613_() == 1) {
					{
						// A1CD is first reset from the Pixie config value; the UltimateCooldown
						// step at the end reads it back.
						double _setval = PixieCommonConfiguration.PIXIEA3.get();
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A1CD = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (world instanceof Level _level && !_level.m_5776_()) {
						// The dropped ItemEntity takes the hand's current stack, so it has to be
						// spawned before the hand is overwritten below.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
					// Both messages are built before the hand is overwritten, so they still read
					// the stolen item's name; each one goes only to a player, and only on the
					// server side.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_((sourceentity.m_5446_().getString() + " snatched your " + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41611_().getString() + " from your main-hand!")),
								false);
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_(("You snatched " + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41611_().getString() + " from " + entity.m_5446_().getString() + "(s) main-hand!")), false);
					// The hand is then replaced with a one-count stack built from Blocks.f_50016_,
					// dropping the reference to the stolen stack.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						// The cooldown scales A1CD by AH as a percentage: a config value of 30
						// with AH 10 gives 30 * 0.9 = 27.
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
								* (1
										- (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					// A refusal leaves A1CD and UltimateCooldown untouched, so a failed snatch
					// costs no cooldown.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " can only have 1 of what you're trying to snatch!")), false);
				}
			} else if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 2) {
				// The off-hand branch mirrors the main-hand one step for step, reading and
				// overwriting the off-hand stack instead.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41613_() == 1) {
					{
						double _setval = PixieCommonConfiguration.PIXIEA3.get();
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A1CD = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component
								.m_237113_((sourceentity.m_5446_().getString() + " snatched your " + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41611_().getString() + " from your off-hand!")), false);
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_(("You snatched " + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41611_().getString() + " from " + entity.m_5446_().getString() + "(s) off-hand!")), false);
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
								* (1
										- (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					// This is the same refusal for the off hand; the victim gets no message.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " can only have 1 of what you're trying to snatch!")), false);
				}
			}
		}
	}
}
