/*
 * Raises the skill1Level value stored on the item stack in slot 0 of a server player's open menu,
 * and pays for it with the SkillPoints held in the player's variables capability. Every use looks
 * the stack up again through the player's f_36096_ field. That field must be a Supplier whose
 * result is a Map of slots; otherwise ItemStack.f_41583_ is used. CORE_1 to CORE_4 cap the level
 * at 2, 4, 6 and 8, while CORE_5 has no cap and lets creative players rank up for free. For any
 * non-null entity, GolemAttributeUpdateProcedure then runs with the same world and entity.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder for the rank-up step; all work happens in the static execute method.
 */
public class Skill1RankupProcedure {
	/**
	 * Applies at most one rank-up per call, choosing the first branch whose item, level cap and
	 * point test all pass.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here also skips the trailing GolemAttributeUpdateProcedure call.
		if (entity == null)
			return;
		// The price of the next level is 250 times the current level plus 250. For example, at
		// level 1 the player needs at least 500 SkillPoints. If the points come up short, the
		// chain falls through to the CORE_2 test, which fails because the item differs, so nothing
		// changes.
		if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_1.get()
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_))
						.m_41784_().m_128459_("skill1Level") < 2
				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints >= 250 * ((entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_))
												.m_41784_().m_128459_("skill1Level") + 250)) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_(
							"skill1Level",
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level")
									+ 1);
			{
				// This runs after the level was incremented, so it subtracts 250 times the new
				// level, which equals the price checked above. For example, level 1 becomes 2 and
				// 500 is taken. Moving it before the increment would charge 250 less.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints
						- 250 * (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
				// If the capability is absent, ifPresent writes nothing, even though the read
				// above fell back to a fresh PlayerVariables.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SkillPoints = _setval;
							// Sync after assigning so the updated SkillPoints are pushed out by
							// syncPlayerVariables.
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_2.get()
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)).m_41784_().m_128459_("skill1Level") < 4
				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_))
						.m_41784_().m_128459_("skill1Level") + 250)) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("skill1Level",
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level")
									+ 1);
			{
				// Same pricing as the CORE_1 branch, with the cap raised to 4. For example, level
				// 3 needs 1000 points, becomes 4, and 1000 is deducted.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints
						- 250 * (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
				// Same absent-capability rule as in the CORE_1 branch: no write happens.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SkillPoints = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_3.get()
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)).m_41784_().m_128459_("skill1Level") < 6
				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_))
						.m_41784_().m_128459_("skill1Level") + 250)) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("skill1Level",
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level")
									+ 1);
			{
				// Cap of 6 for CORE_3. For example, level 5 needs 1500 points, becomes 6, and 1500
				// is deducted.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints
						- 250 * (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
				// Writes only when the capability exists, then syncs.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SkillPoints = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_4.get()
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)).m_41784_().m_128459_("skill1Level") < 8
				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_))
						.m_41784_().m_128459_("skill1Level") + 250)) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("skill1Level",
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level")
									+ 1);
			{
				// Cap of 8 for CORE_4. For example, level 7 needs 2000 points, becomes 8, and 2000
				// is deducted.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints
						- 250 * (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
				// Writes only when the capability exists, then syncs.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SkillPoints = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_5.get()) {
			// The game mode is evaluated once, before the cost test, and reused to decide both
			// whether to rank up and whether to charge.
			boolean _creative = new Object() {
				// Resolves the mode differently for server and client player objects, and returns
				// false for anything else.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						// On the server the mode comes from the player's f_8941_ holder via
						// m_9290_.
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						// On the client side, the player's profile id is looked up through
						// Minecraft.m_91087_().m_91403_().m_104949_. A null lookup result counts
						// as not creative, which avoids calling m_105325_ on null.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
										.m_105325_() == GameType.CREATIVE;
					}
					// Non-player entities, and players that fit neither branch, are treated as not
					// creative.
					return false;
				}
			}.checkGamemode(entity);
			// CORE_5 has no level cap. The || short-circuits, so for creative players the
			// SkillPoints are never read and any level is accepted.
			if (_creative || entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints >= 250
							* ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_))
					.m_41784_().m_128459_("skill1Level") + 250) {
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("skill1Level",
								(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level")
										+ 1);
				// creative players rank up without spending skill points
				if (!_creative) {
					{
						// Same post-increment pricing as the other branches. For example, level 10
						// becomes 11 and 2750 is deducted, matching the 2750 checked above.
						double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints
								- 250 * (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
						// Writes only when the capability exists, then syncs.
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SkillPoints = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
		// Runs whether or not a rank-up happened, after the stack and SkillPoints have been
		// updated.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
