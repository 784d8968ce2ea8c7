/*
 * Raises the skill3Level value stored on the core item in slot 0 of a player's open menu, paying
 * for each step with SkillPoints from the player capability. The single execute method tests the
 * item against CORE_1 through CORE_5 in turn. The first four cores stop at levels 2, 4, 6 and 8,
 * and CORE_5 has no cap. Each step checks that SkillPoints reach 250 times the next level, writes
 * the new level to the item, then deducts 250 times that new level and syncs the capability. Every
 * call with a non-null entity ends by passing the same world and entity to
 * GolemAttributeUpdateProcedure.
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

public class Skill3RankupProcedure {

	/**
	 * Returns nothing; its effect is on the item and the capability. Every mention of the core
	 * item re-evaluates the slot-0 expression, so each read and write reaches whatever stack is in
	 * that slot at that moment. The world argument is used only for the hand-off at the end.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves at once, so it also skips the attribute update at the end.
		if (entity == null)
			return;
		// Creative players raise CORE_5 levels without points.
		boolean _creative = new Object() {
			// On a ServerPlayer the mode comes from the server-side player object. Otherwise, when
			// the entity's level passes m_5776_ and the entity is a Player, the mode is looked up
			// through the Minecraft client by the player's profile id.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// The first clause returns false for a missing entry, and && short-circuits,
					// so the second lookup is reached only when an entry exists.
					return Minecraft.m_91087_().m_91403_()
							.m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_()
									.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Entities that match neither branch count as not creative. The flag is consulted
				// only in the CORE_5 branch.
				return false;
			}
		}.checkGamemode(entity);
		// Slot 0 of the open menu holds the core item whose skill level is raised
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_1.get()) {
			// CORE_1 stops at level 2: levels 0 and 1 may rise, and any value of 2 or more skips
			// the step.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41784_().m_128459_("skill3Level") < 2) {
				// The price is 250 times the level being reached, so at level 1 the player needs
				// at least 500 SkillPoints. When the capability is absent, orElse supplies a fresh
				// PlayerVariables, and its SkillPoints are compared instead.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _plrSlotItem
										&& _plrSlotItem.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") + 1)) {
					(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41784_()
									.m_128347_(
											"skill3Level",
											(entity instanceof ServerPlayer _plrSlotItem
													&& _plrSlotItem.f_36096_ instanceof Supplier _splr
													&& _splr.get() instanceof Map _slt
															? ((Slot) _slt.get(0)).m_7993_()
															: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level")
													+ 1);
					{
						// This reads skill3Level after the write above, so the multiplier is the
						// new level and the charge equals the amount checked. For example, 600
						// points at level 1 becomes level 2 with 600 - 500 = 100 points. Moving
						// this line before the write would charge one step less than was checked.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
										* (entity instanceof ServerPlayer _plrSlotItem
												&& _plrSlotItem.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(0)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
						// The value is assigned and then synced inside ifPresent, so sync carries
						// the reduced total. With no capability present nothing is written, even
						// though the subtraction was worked out from the orElse default.
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillPoints = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			// Reached only when the item is not CORE_1. The else chain means at most one core type
			// is handled, and at most one level is gained, per call.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CreracesModItems.CORE_2.get()) {
				// CORE_2 stops at 4. At level 3 the step needs 1000 points and takes them, which
				// ends at level 4, and later calls stop here.
				if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("skill3Level") < 4) {
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
									* ((entity instanceof ServerPlayer _plrSlotItem
											&& _plrSlotItem.f_36096_ instanceof Supplier _splr
											&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
													: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") + 1)) {
						(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_).m_41784_()
										.m_128347_(
												"skill3Level",
												(entity instanceof ServerPlayer _plrSlotItem
														&& _plrSlotItem.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(0)).m_7993_()
																: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level")
														+ 1);
						{
							double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
											* (entity instanceof ServerPlayer _plrSlotItem
													&& _plrSlotItem.f_36096_ instanceof Supplier _splr
													&& _splr.get() instanceof Map _slt
															? ((Slot) _slt.get(0)).m_7993_()
															: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillPoints = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// Third link of the chain, reached only when the item is neither CORE_1 nor
				// CORE_2.
				if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == CreracesModItems.CORE_3.get()) {
					// CORE_3 stops at 6. At level 5 the step needs and deducts 250 * 6 = 1500
					// points.
					if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41784_().m_128459_("skill3Level") < 6) {
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
										* ((entity instanceof ServerPlayer _plrSlotItem
												&& _plrSlotItem.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") + 1)) {
							(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
									&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
											: ItemStack.f_41583_).m_41784_()
											.m_128347_(
													"skill3Level",
													(entity instanceof ServerPlayer _plrSlotItem
															&& _plrSlotItem.f_36096_ instanceof Supplier _splr
															&& _splr.get() instanceof Map _slt
																	? ((Slot) _slt.get(0)).m_7993_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level")
															+ 1);
							{
								double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
												* (entity instanceof ServerPlayer _plrSlotItem
														&& _plrSlotItem.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(0)).m_7993_()
																: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillPoints = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					// Fourth link, reached only when the item is none of CORE_1 to CORE_3. Any
					// item that is not CORE_4 falls through to the CORE_5 test below.
					if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == CreracesModItems.CORE_4.get()) {
						// CORE_4 stops at 8. At level 7 the step costs 250 * 8 = 2000 points, and
						// from level 8 on nothing changes.
						if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41784_().m_128459_("skill3Level") < 8) {
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
											* ((entity instanceof ServerPlayer _plrSlotItem
													&& _plrSlotItem.f_36096_ instanceof Supplier _splr
													&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
															: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") + 1)) {
								(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
												: ItemStack.f_41583_).m_41784_()
												.m_128347_(
														"skill3Level",
														(entity instanceof ServerPlayer _plrSlotItem
																&& _plrSlotItem.f_36096_ instanceof Supplier _splr
																&& _splr.get() instanceof Map _slt
																		? ((Slot) _slt.get(0)).m_7993_()
																		: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level")
																+ 1);
								{
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
													* (entity instanceof ServerPlayer _plrSlotItem
															&& _plrSlotItem.f_36096_ instanceof Supplier _splr
															&& _splr.get() instanceof Map _slt
																	? ((Slot) _slt.get(0)).m_7993_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillPoints = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					} else {
						// CORE_5 has no level cap. Outside creative mode the level rises only when
						// SkillPoints cover 250 times (current level + 1), which is then deducted.
						// Creative players raise the level without needing any points.
						if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == CreracesModItems.CORE_5.get()
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
												* ((entity instanceof ServerPlayer _plrSlotItem
														&& _plrSlotItem.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
																: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") + 1) || _creative)) {
							(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
									&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
											: ItemStack.f_41583_).m_41784_()
											.m_128347_(
													"skill3Level",
													(entity instanceof ServerPlayer _plrSlotItem
															&& _plrSlotItem.f_36096_ instanceof Supplier _splr
															&& _splr.get() instanceof Map _slt
																	? ((Slot) _slt.get(0)).m_7993_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level")
															+ 1);
							// A creative player has already gained the level and pays nothing,
							// even with SkillPoints below the price. The capability is then
							// neither written nor synced.
							if (!_creative) {
								{
									// Same pricing as the capped cores, read after the write:
									// going from 9 to 10 requires and removes 2500 points. The
									// price grows linearly with the level and has no upper bound.
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints - 250
													* (entity instanceof ServerPlayer _plrSlotItem
															&& _plrSlotItem.f_36096_ instanceof Supplier _splr
															&& _splr.get() instanceof Map _slt
																	? ((Slot) _slt.get(0)).m_7993_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillPoints = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
		// Runs whether or not a level changed, including when slot 0 holds no core or the fallback
		// stack was used. It comes after the writes, so the item and capability it is handed
		// already carry this call's changes.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
