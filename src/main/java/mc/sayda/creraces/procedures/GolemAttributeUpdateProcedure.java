/*
 * Copies the skill levels and core type of the item in slot 0 of a player's open menu into the
 * player's capability. The work is queued through queueServerWork with a delay of 1, so it runs
 * after this call returns. Four double values, skill1Level to skill4Level, go to TempValue1 to
 * TempValue4. The item's type, CORE_1 to CORE_5, becomes RaceString "core1" to "core5", and
 * anything else clears it to an empty string. Every field is written and synced on its own, so one
 * run sends five syncs.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GolemAttributeUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lambda captures entity, and each step below reads the menu only when the delayed
		// task runs.
		CreracesMod.queueServerWork(1, () -> {
			double level1 = 0;
			double level2 = 0;
			double level3 = 0;
			double level4 = 0;
			ItemStack core = ItemStack.f_41583_;
			// Skill levels and core type are read from slot 0 of the open menu
			level1 = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mchSup && _mchSup.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill1Level");
			{
				// Each level is stored and synced before the next one is read, so the four
				// TempValue fields are updated one by one.
				double _setval = level1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TempValue1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Slot 0 is looked up again for every key rather than being kept from the first read.
			level2 = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mchSup && _mchSup.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill2Level");
			{
				double _setval = level2;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TempValue2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same lookup as the first two levels, read under the key skill3Level.
			level3 = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mchSup && _mchSup.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill3Level");
			{
				double _setval = level3;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TempValue3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same lookup, read under the key skill4Level, the last of the four levels.
			level4 = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mchSup && _mchSup.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("skill4Level");
			{
				double _setval = level4;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TempValue4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The core is the same slot-0 stack the levels came from. It falls back to
			// ItemStack.f_41583_ under the same conditions.
			core = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mchSup && _mchSup.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// The item is compared against each core in order, and the first match decides
			// RaceString.
			if (core.m_41720_() == CreracesModItems.CORE_1.get()) {
				{
					String _setval = "core1";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (core.m_41720_() == CreracesModItems.CORE_2.get()) {
				{
					String _setval = "core2";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (core.m_41720_() == CreracesModItems.CORE_3.get()) {
				{
					String _setval = "core3";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (core.m_41720_() == CreracesModItems.CORE_4.get()) {
				{
					String _setval = "core4";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (core.m_41720_() == CreracesModItems.CORE_5.get()) {
				{
					String _setval = "core5";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Any other item, including the fallback stack, sets RaceString to an empty
					// string, so a previous core value never survives.
					String _setval = "";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		});
	}
}
