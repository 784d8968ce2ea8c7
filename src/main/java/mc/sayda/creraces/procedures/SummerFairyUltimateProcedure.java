/*
 * Runs the Summer Fairy ultimate for the entity whose race value is 5.4. It resets the A1CD base
 * from config and needs at least 1 food. It then plays a sound and applies a bone-meal growth
 * attempt to the block the entity looks at within 7 blocks. Finally it takes 1 food and sets
 * UltimateCooldown from A1CD reduced by AH, or tells a hungry player why it failed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SummerFairyUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to default PlayerVariables, so only an entity whose
		// stored IsRace is exactly 5.4 continues.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.4) {
			// A1CD is refreshed before the hunger check, so it changes even when the ability is
			// refused.
			double _setval = FairyCommonConfiguration.SUMMERFAIRYA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Non-players count as food level 0 and are always refused; a player with 1 food
			// passes and drops to 0.
			if ((((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 0))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					// The target block comes from a ray cast from the eye position 7 blocks along
					// the look vector, against block outlines and ignoring fluids. The same clip
					// is repeated once for each of the x, y and z coordinates.
					BlockPos pos = new BlockPos(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
					// Because of ||, the second growth method is tried only when the first reports
					// that nothing grew. Level event 2005 is sent only on success and only on the
					// server.
					if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, pos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, pos, null)) {
						if (!_level.m_5776_())
							_level.m_46796_(2005, pos, 0);
					}
				}
				// The food cost is charged whether or not anything grew.
				if (entity instanceof Player _player) {
					_player.m_36324_().m_38705_((((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1)));
				}
				// The cooldown is A1CD scaled down by AH as a percentage. It is set only when the
				// ability actually fires.
				double _setval1 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You're to hungry activate A1!"), true);
			}
		}
	}
}
