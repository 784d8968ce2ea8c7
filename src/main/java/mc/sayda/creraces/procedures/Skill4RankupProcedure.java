/*
 * Raises the skill4Level value stored on the core item in slot 0 of a server player's open menu,
 * paying for each step from the SkillPoints field of the player's capability. The core item picks
 * the branch: CORE_1 to CORE_4 cap the level below 2, 4, 6 and 8, and CORE_5 has no cap and lets
 * creative players level for free. Each step costs 250 times the level being reached. That cost is
 * checked before the tag is written and charged after it, and each charge is followed by
 * syncPlayerVariables. Unless the entity is null, GolemAttributeUpdateProcedure runs at the end
 * whether or not a level was added.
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

public class Skill4RankupProcedure {
	/**
	 * The core must be in menu slot 0. For a non-player entity, a player that is not a
	 * ServerPlayer, or a menu that is not a Supplier of a slot Map, the code falls back to the
	 * empty stack, which matches none of the core branches. In those cases only the golem update
	 * at the end has any effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Creative players raise CORE_5 levels without points.
		boolean _creative = new Object() {
			// Server players are checked through f_8941_. A client-side player is checked through
			// the Minecraft client's entry for the player's profile id, and a missing entry counts
			// as not creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Entities that are not players reach this line and are never creative, so for
				// them only the point cost can unlock a CORE_5 level.
				return false;
			}
		}.checkGamemode(entity);
		// the core item is read from slot 0 of the player's open menu
		if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_1.get()) {
			// CORE_1 allows levels up to 2. A level of 1 passes the < 2 test and becomes 2, and
			// after that this branch does nothing. The cost test uses the level being reached, so
			// going from 1 to 2 needs at least 250 × 2 = 500 points.
			if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41784_().m_128459_("skill4Level") < 2
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250.0
							* (((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41784_().m_128459_("skill4Level")) + 1)) {
				(entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_()
								.m_128347_(
										"skill4Level",
										(((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41784_().m_128459_("skill4Level"))
												+ 1));
				{
					// Runs after the tag was raised, so the tag already holds the new level and
					// 250 × new level equals the amount checked above. For example, 600 points at
					// level 1 pass the 500 test, the tag becomes 2, and 600 - 500 = 100 points
					// remain.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
							- 250.0
									* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
													.m_41784_().m_128459_("skill4Level"));
					// The write happens only when the capability is present. The condition above
					// read a fresh PlayerVariables when it was absent.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_2.get()) {
			// CORE_2 raises the cap to 4 and keeps the same cost rule, so the last step, from 3 to
			// 4, needs 250 × 4 = 1000 points.
			if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41784_().m_128459_("skill4Level") < 4
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250.0
							* (((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41784_().m_128459_("skill4Level")) + 1)) {
				(entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_()
								.m_128347_(
										"skill4Level",
										(((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41784_().m_128459_("skill4Level"))
												+ 1));
				{
					// Same charge as in the CORE_1 branch, taken after the increment. Reaching
					// level 4 deducts 1000.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
							- 250.0
									* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
													.m_41784_().m_128459_("skill4Level"));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_3.get()) {
			// CORE_3 allows levels up to 6, and its last step, from 5 to 6, costs 1500.
			if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41784_().m_128459_("skill4Level") < 6
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250.0
							* (((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41784_().m_128459_("skill4Level")) + 1)) {
				(entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_()
								.m_128347_(
										"skill4Level",
										(((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41784_().m_128459_("skill4Level"))
												+ 1));
				{
					// The tag already holds the new level here, so reaching 6 deducts 250 × 6 =
					// 1500.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
							- 250.0
									* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
													.m_41784_().m_128459_("skill4Level"));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_4.get()) {
			// CORE_4 allows levels up to 8, and the step from 7 to 8 costs 2000. A tag already at
			// or above a core's cap leaves both the tag and the points untouched.
			if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41784_().m_128459_("skill4Level") < 8
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250.0
							* (((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41784_().m_128459_("skill4Level")) + 1)) {
				(entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_()
								.m_128347_(
										"skill4Level",
										(((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41784_().m_128459_("skill4Level"))
												+ 1));
				{
					// Deducts 250 × the level just written, for example 2000 on reaching 8.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
							- 250.0
									* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
													.m_41784_().m_128459_("skill4Level"));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_5.get()
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250
								* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_).m_41784_().m_128459_("skill4Level") + 1) || _creative)) {
			(entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41784_()
							.m_128347_("skill4Level",
									(((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
											.m_41784_().m_128459_("skill4Level"))
											+ 1));
			// CORE_5 adds a level with no cap when the balance covers it. Creative players get
			// it free. Everyone else is charged 250 × the new level.
			if (!_creative) {
				{
					// Only non-creative players pay. A creative player who also has enough points
					// is still charged nothing. The tag is already raised, so going from level 9
					// to 10 costs 250 × 10 = 2500.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
							- 250.0
									* ((entity instanceof ServerPlayer _slotItem && _slotItem.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)
													.m_41784_().m_128459_("skill4Level"));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Called for every non-null entity, including when no core matched or the points fell
		// short.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
