/*
 * Shrinks a race-19 entity holding the slime bucket item in its main hand by 0.1 of size per call,
 * with a floor of 0.1. Each shrink issues server commands for the entity's visual scale and motion
 * scale, stores the reduced Size in the synced player capability, sets max health from the new
 * size, and drops an item at the given position. Entities of any other race get a note-block bass
 * sound instead.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SlimeShrinkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randomPos = 0;
		// When the capability is absent, a fresh default PlayerVariables is read, so the
		// comparison uses its default IsRace.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
			// A non-living entity yields the empty stack here, so the check fails; a race-19
			// entity holding anything else gets no effect, not even the sound.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.SLIME_BUCKET.get()) {
				// Shrinking is allowed only above 0.1: Size 0.3 shrinks to about 0.2, then to
				// about 0.1, and the next call reaches the message branch.
				if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size <= 0.1)) {
					{
						Entity _ent = entity;
						// Commands run only on the server side, as the entity at permission level
						// 4, targeting it by its UUID.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// The new scale is computed here from the size before the capability
							// update, e.g. 1.0 gives "scale set 0.9 <uuid>". Java double-to-string
							// formatting decides how the number is written.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("scale set " + ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size - 0.1) + " " + entity.m_20149_()));
						}
					}
					{
						Entity _ent = entity;
						// A second command sets the "pehkui:motion" scale of the same UUID to 1,
						// through the same server-only permission-4 source as the visual scale
						// command.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("scale set " + "pehkui:motion 1" + " " + entity.m_20149_()));
						}
					}
					{
						// This step must come after the scale command, which reads the old Size,
						// and before the health command, which reads the new one; ifPresent means
						// nothing is stored or synced when the capability is missing.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size - 0.1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Size = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						// Max health base is the updated Size times 10, so Size 0.9 gives a base
						// of about 9.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("attribute " + entity.m_20149_() + " minecraft:generic.max_health base set "
											+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size * 10));
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The item is spawned only server side, at the x, y, z passed in,
							// which may differ from the entity's own position.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42518_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else {
					// This branch is reached when Size is 0.1 or less; the message goes only to
					// players, and only on the server side.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("Min size reached!")), false);
				}
			}
		} else {
			// The server branch plays the sound with a null player argument, while the client
			// branch plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
