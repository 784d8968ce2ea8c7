/*
 * Applies three potion effects to the entity and, when its stored race value is exactly 9.3 and
 * its saved dx, dy and dz are all nonzero, teleports it to that saved point. The two branches
 * differ only in the stored Dimension string: matching the overworld key's text moves the entity
 * within its current level, while any other text first sends a server player to the overworld.
 * Every capability read uses a fresh PlayerVariables fallback, so an entity without the capability
 * is judged against default values.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnchantedDryadAppleEffectProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Each block adds one MobEffectInstance with a duration in ticks and an amplifier: 180 at
		// 1, 120 at 0 and 3600 at 1. Non-living entities get none of them but still reach the race
		// checks.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 180, 1));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3600, 1));
		// All five conditions must hold, and IsRace uses exact double equality. A saved axis of
		// exactly 0 stops the teleport in both branches: dx 0 with dy 64 and dz 12 does nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3 && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension
				.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx != 0 && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz != 0) {
			// Only a stack count of 0 or less teleports. A positive count falls to the else-if,
			// which sends the stack message only to a player on the server side.
			if (itemstack.m_41613_() <= 0) {
				{
					Entity _ent = entity;
					// The target is (dx, dy - 1, floor(dz) - 1). For saved dx 100.5, dy 64 and dz
					// -20.3, that gives 100.5, 63 and floor(-20.3) - 1 = -22. x is not floored.
					_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
							Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
					// A server player also gets the same position and its current rotation through
					// the connection, so the client moves with the server-side entity.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
								Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz) - 1, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (itemstack.m_41613_() > 0 && (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				((Player) entity).m_5661_(Component.m_237113_("You can only teleport if there is only 1 apple per stack!"), (true));
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx != 0 && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz != 0) {
			// This branch runs when race and coordinates match but the Dimension string differs
			// from the overworld text. The same stack-count rule chooses between teleport and
			// message.
			if (itemstack.m_41613_() <= 0) {
				// Only a server player changes level. Other entities go straight to the coordinate
				// teleport in whatever level they are in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// A player already in the overworld skips the dimension change and only gets
					// the coordinate teleport below.
					// A null level means the overworld is not loaded on this server; the dimension
					// change is then skipped but the coordinate teleport below still runs.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
						// A game event goes out before m_8999_. After it, the player's abilities,
						// every active effect and a level event are resent to the client.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// This uses the same (dx, dy - 1, floor(dz) - 1) target as the overworld
					// branch, applied in whichever level the entity occupies after the step above.
					_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
							Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
								Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz) - 1, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (itemstack.m_41613_() > 0 && (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				((Player) entity).m_5661_(Component.m_237113_("You can only teleport if there is only 1 apple per stack!"), (true));
		}
	}
}
