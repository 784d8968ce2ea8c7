/*
 * Lets a player undo a placed dryad tree or sapling at the target position. The blocks are cleared
 * without drops, a block is set at the base, and the stored tree coordinates dx, dy and dz are
 * zeroed. The player then gets a new sapling, the CALL_DRYAD effect and a chat notice, and loses
 * one tree-remover item. Zeroing the coordinates lets DryadTreeSetLocationProcedure accept a new
 * claim, because that procedure only acts when all three are 0. Any other block at the position
 * only produces a usage hint.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class DryadTreeRemoverRemoveTreeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The log-core branch clears a column from two below to three above the core. The block at
		// y+4 is removed only when it is a DRYAD_LOG, so an unrelated block there survives.
		if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.DRYAD_LOG_CORE.get()) {
			if ((world.m_8055_(new BlockPos(x, y + 4, z))).m_60734_() == CreracesModBlocks.DRYAD_LOG.get()) {
				world.m_46961_(new BlockPos(x, y + 4, z), false);
			}
			// Passing false removes each block without dropping items; the replacement sapling is
			// handed over separately below.
			world.m_46961_(new BlockPos(x, y + 0, z), false);
			world.m_46961_(new BlockPos(x, y - 1, z), false);
			world.m_46961_(new BlockPos(x, y + 1, z), false);
			world.m_46961_(new BlockPos(x, y + 2, z), false);
			world.m_46961_(new BlockPos(x, y + 3, z), false);
			world.m_46961_(new BlockPos(x, y - 2, z), false);
			// y-2 was emptied just above and is then refilled with the default state of
			// Blocks.f_50546_; flag 3 updates neighbours and sends the change to clients.
			world.m_7731_(new BlockPos(x, y - 2, z), Blocks.f_50546_.m_49966_(), 3);
			double _setval = 0;
			// Each coordinate is written and synced separately, so three syncs go out. All three
			// must end at 0 for a new location to be claimable.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dx = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dy = _setval2;
				capability.syncPlayerVariables(entity);
			});
			double _setval3 = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dz = _setval3;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				// ItemHandlerHelper.giveItemToPlayer drops the stack at the player when it cannot
				// be inserted into the inventory.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof LivingEntity _entity) {
				// 30000 ticks at 20 ticks per second is 1500 seconds, the 25 minutes quoted in the
				// message. Amplifier 0 is level one, and the two false flags make the effect
				// neither ambient nor visible.
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 30000, 0, false, false));
			}
			{
				Entity _ent = entity;
				// The message is sent only on the server side, so the player sees it once.
				if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have a 25 minute grace period to plant your tree before you get debuffed without it"), false);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.DRYAD_TREE_REMOVER.get());
				// Removes at most one item of the tree remover's type, also searching the
				// inventory menu's crafting slots, so a successful use consumes the tool.
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
		} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.DRYAD_SAPLING.get()) {
			// The sapling branch mirrors the core branch with a shorter column: the sapling and
			// the block beneath are cleared, and the block beneath is refilled with the same
			// Blocks.f_50546_ state.
			world.m_46961_(new BlockPos(x, y + 0, z), false);
			world.m_46961_(new BlockPos(x, y - 1, z), false);
			world.m_7731_(new BlockPos(x, y - 1, z), Blocks.f_50546_.m_49966_(), 3);
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dx = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dy = _setval2;
				capability.syncPlayerVariables(entity);
			});
			double _setval3 = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dz = _setval3;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 30000, 0, false, false));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have a 25 minute grace period to plant your tree before you get debuffed without it"), false);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.DRYAD_TREE_REMOVER.get());
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// Reached when the position holds neither a log core nor a sapling; nothing in the
			// world or in the player's variables changes.
			_player.m_5661_(Component.m_237113_("Shift + right-click on a Dryad Log Core block or a Dryad Sapling to remove/move the tree!"), false);
		}
	}
}
