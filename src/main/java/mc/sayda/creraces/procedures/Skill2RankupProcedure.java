/*
 * Upgrades a level stored under "skill2Level" on the item in slot 0 of the map that the server
 * player's f_36096_ supplies, paying with the player's SkillPoints capability. execute first works
 * out whether the entity is in creative mode, then picks one branch by the slot item. CORE_1 to
 * CORE_4 each compare the level against their cap and the balance against 250 times the next
 * level, while CORE_5 accepts either enough points or creative mode. An accepted rank-up writes
 * level + 1 back to the item first and only then subtracts 250 times that new level, so the charge
 * equals the amount tested. GolemAttributeUpdateProcedure.execute is called at the end of each
 * call with a non-null entity.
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
 * Raises the "skill2Level" value stored on the item in slot 0 of the map supplied by the player's
 * f_36096_, paying for it with SkillPoints. The item in that slot decides the cap: CORE_1 allows
 * up to 2, CORE_2 up to 4, CORE_3 up to 6 and CORE_4 up to 8. CORE_5 has no cap; creative players
 * need no points.
 */
public class Skill2RankupProcedure {
	/**
	 * Handles one rank-up request per call; world is used only when it is passed on to
	 * GolemAttributeUpdateProcedure at the end.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, so not even the final attribute update runs.
		if (entity == null)
			return;
		// Creative players raise CORE_5 levels without points.
		boolean _creative = new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// On the server the game mode is read from the player's f_8941_ through
					// m_9290_ and compared with GameType.CREATIVE.
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// When m_5776_ on the entity's f_19853_ returns true, the player is looked up
					// by the id from m_36316_ through Minecraft.m_91087_().m_91403_(); a null
					// lookup counts as not creative instead of throwing.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Any entity that is neither a ServerPlayer nor a Player on such a level is
				// treated as not creative.
				return false;
			}
		}.checkGamemode(entity);
		// The slot 0 item is looked up again for every read and write. Only a ServerPlayer whose
		// f_36096_ is a Supplier returning a Map gets its slot item; any other case falls back to
		// ItemStack.f_41583_. The branches are exclusive, so at most one rank-up happens per call,
		// and an item matching none of the five cores goes straight to the final call.
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_1.get()) {
			// Both tests must pass: the stored level is below 2 and SkillPoints is at least 250 *
			// (level + 1). From level 0 this needs 250 points and from level 1 it needs 500; at
			// level 2 the branch does nothing however many points the player has. Creative mode
			// gives no bypass here.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") < 2
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
									* ((entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level")
											+ 1)) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
						.m_41784_().m_128347_("skill2Level",
								(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slotMap
												? ((Slot) _slotMap.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41784_().m_128459_("skill2Level")
										+ 1);
				{
					// _setval reads the level after the increment above, so subtracting 250 *
					// level charges exactly the 250 * (old level + 1) that was tested: 0 to 1
					// costs 250, 1 to 2 costs 500. Moving this before the increment would charge
					// one step too little.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
									* (entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
					// ifPresent writes only when the capability exists; without it the computed
					// _setval is discarded.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SkillPoints = _setval;
								// syncPlayerVariables runs after SkillPoints is assigned, so it is
								// given the reduced balance.
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_2.get()) {
			// Same test with a cap of 4: at level 3 the player needs 250 * 4 = 1000 points and
			// ends at level 4, the last level this item allows.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") < 4
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
									* ((entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level")
											+ 1)) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
						.m_41784_().m_128347_("skill2Level",
								(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slotMap
												? ((Slot) _slotMap.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41784_().m_128459_("skill2Level")
										+ 1);
				{
					// Charges 250 times the freshly written level, for example 750 when going from
					// 2 to 3 under CORE_2.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
									* (entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SkillPoints = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_3.get()) {
			// CORE_3 allows levels up to 6; going from 5 to 6 needs and costs 1500 points.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") < 6
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
									* ((entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level")
											+ 1)) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
						.m_41784_().m_128347_("skill2Level",
								(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slotMap
												? ((Slot) _slotMap.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41784_().m_128459_("skill2Level")
										+ 1);
				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
									* (entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SkillPoints = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_4.get()) {
			// CORE_4 stops at 8. The step from 7 to 8 needs 2000 points, and a player at 8 can go
			// further only with a CORE_5 in the slot.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") < 8
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
									* ((entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level")
											+ 1)) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
						.m_41784_().m_128347_("skill2Level",
								(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slotMap
												? ((Slot) _slotMap.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41784_().m_128459_("skill2Level")
										+ 1);
				{
					// The cost grows linearly, so climbing from 0 to 8 on this item charges 250 *
					// (1 + 2 + ... + 8) = 9000 points in total.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
									* (entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SkillPoints = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_5.get()
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") + 1) || _creative)) {
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)
					.m_41784_().m_128347_("skill2Level",
							(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slots
									&& _slots.get() instanceof Map _slotMap
											? ((Slot) _slotMap.get(0)).m_7993_()
											: ItemStack.f_41583_)
									.m_41784_().m_128459_("skill2Level")
									+ 1);
			// With CORE_5 the level has already gone up before this check. Only the deduction
			// depends on game mode. In creative it is skipped. Otherwise 250 * new level is
			// subtracted, the balance tested above. For example, going from 8 to 9 subtracts 2250.
			if (!_creative) {
				{
					// Unlike the CORE_1 to CORE_4 branches, the CORE_5 condition has no upper
					// bound on the level, so the cost keeps rising with it: going from level 20 to
					// 21 takes 5250 points.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
									* (entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _slotMap
													? ((Slot) _slotMap.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SkillPoints = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// Runs after any branch, whether or not a level was bought, with the same world and
		// entity.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
