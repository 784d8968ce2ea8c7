/*
 * Recomputes four player stats, AP, AD, AH and CR, from the stacks in slots 0 to 5 of a player's
 * slot map, inside work passed to CreracesMod.queueServerWork. Six nested checks each test one
 * slot's item against the other five slots. Only when all six pass are the stats summed from the
 * apValue, adValue, ahValue and crValue entries of the six stacks; any failed check sets all four
 * to zero instead. Each value goes into the player-variables capability and is synced, AH is
 * clamped to AHCAP, and the stored values are then copied into the four CreracesModAttributes
 * attributes.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the static execute entry point and keeps no fields, so every result of a run is held
 * in the entity's capability and attributes.
 */
public class CheckItemsProcedure {
	/**
	 * Slot reads see real stacks only when entity is a ServerPlayer whose f_36096_ value is a
	 * Supplier that yields a Map keyed by slot index. Otherwise each read falls back to
	 * ItemStack.f_41583_. Every branch ends by casting entity to LivingEntity for the attribute
	 * updates, so entity must be one.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here, before anything is queued, means the lambda can dereference the captured
		// entity without a null check of its own.
		if (entity == null)
			return;
		// Nothing below runs during this call. The lambda is handed to queueServerWork with
		// argument 1, so the slots are read when that queued work runs. The first check passes
		// when slot 0's item differs from the items in slots 1 to 5, or when slot 0 holds the
		// Blocks.f_50016_ item. That last clause lets that one item fill several slots without
		// failing. Example: slots 0 and 3 hold the same item, and it is not the exempt one. The
		// check fails and control goes to the outermost else, which zeroes all four stats.
		CreracesMod.queueServerWork(1, () -> {
			// Stats from slots 0-5 are only summed when no non-air item appears in more than one slot
			if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
							? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
					|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
							? ((Slot) _slt2.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
									? ((Slot) _slt3.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
					|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
							? ((Slot) _slt4.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
									? ((Slot) _slt5.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
					|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
							? ((Slot) _slt6.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
									? ((Slot) _slt7.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
					|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
							? ((Slot) _slt8.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
									? ((Slot) _slt9.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
					|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
							? ((Slot) _slt10.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
				// The second check is reached only when slot 0 passed. It compares slot 1's item
				// with slots 0, 2, 3, 4 and 5, with the same Blocks.f_50016_ exemption. The slot 0
				// pair cannot newly fail here. If slot 0 matched slot 1 and still passed, slot 0
				// held the exempt item, so slot 1 holds it too and passes through the last clause.
				if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
								? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
						|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
								? ((Slot) _slt2.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
										? ((Slot) _slt3.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
						|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
								? ((Slot) _slt4.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
										? ((Slot) _slt5.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
						|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
								? ((Slot) _slt6.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
										? ((Slot) _slt7.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
						|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
								? ((Slot) _slt8.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
										? ((Slot) _slt9.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
						|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
								? ((Slot) _slt10.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					// The third check compares slot 2 with slots 0, 1, 3, 4 and 5. The == tests
					// compare the m_41720_ results by reference, so two stacks clash when that
					// result is the same object, whatever their counts or stored values. Example:
					// slots 2 and 4 hold the same non-exempt item while slots 0 and 1 are unique.
					// The first two checks pass, this one fails, and its else zeroes the stats.
					if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
									? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
							|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
									? ((Slot) _slt2.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
											? ((Slot) _slt3.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
							|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
									? ((Slot) _slt4.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
											? ((Slot) _slt5.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
							|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
									? ((Slot) _slt6.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
											? ((Slot) _slt7.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
							|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
									? ((Slot) _slt8.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
											? ((Slot) _slt9.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
							|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
									? ((Slot) _slt10.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
						// The fourth check compares slot 3 with slots 0, 1, 2, 4 and 5. Its
						// failure branch is the third else from the bottom, and it zeroes the
						// stats exactly as the others do.
						if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
										? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
								|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
										? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
												? ((Slot) _slt3.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
								|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
										? ((Slot) _slt4.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
												? ((Slot) _slt5.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
								|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
										? ((Slot) _slt6.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
												? ((Slot) _slt7.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
								|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
										? ((Slot) _slt8.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
												? ((Slot) _slt9.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
								|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
										? ((Slot) _slt10.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
							// The fifth check compares slot 4 with slots 0, 1, 2, 3 and 5. The
							// operands are listed in a different order from the earlier checks,
							// but the set of pairs is the same, so a duplicate anywhere with slot
							// 4 is caught here at the latest.
							if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
											? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
									|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
											? ((Slot) _slt2.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
													? ((Slot) _slt3.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
									|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
											? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
													? ((Slot) _slt5.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
									|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
											? ((Slot) _slt6.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
													? ((Slot) _slt7.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
									|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
											? ((Slot) _slt8.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
													? ((Slot) _slt9.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
									|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
											? ((Slot) _slt10.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
								// The sixth check compares slot 5 with slots 0 to 4. By the time
								// it passes, every pair among slots 0 to 5 has been tested.
								// Reaching the sums below therefore means no two of those slots
								// share an item other than the Blocks.f_50016_ one. This is the
								// only path that produces non-zero stats.
								if (!((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
										? ((Slot) _slt.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
												? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
										|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
												? ((Slot) _slt2.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
														? ((Slot) _slt3.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
										|| (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
												? ((Slot) _slt4.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
														? ((Slot) _slt5.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
										|| (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
												? ((Slot) _slt6.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
														? ((Slot) _slt7.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
										|| (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
												? ((Slot) _slt8.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
														? ((Slot) _slt9.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_())
										|| (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
												? ((Slot) _slt10.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// AP is the sum, in slot order 0 to 5, of the double that
									// m_128459_ reads under the key apValue from each stack's
									// m_41784_ result. Example: apValue entries of 2, 0, 1.5, 0, 0
									// and 0.5 give AP = 4.0. The slots are looked up again here
									// rather than reusing the stacks from the checks. No bound is
									// applied to AP.
									double _setval = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
											+ (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
													? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
											+ (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
													? ((Slot) _slt2.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
											+ (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
													? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
											+ (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
													? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
											+ (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
													? ((Slot) _slt5.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue");
									// The write happens only if the capability is present. When it
									// is absent, AP keeps its old value, and the later attribute
									// update reads AP from a new PlayerVariables instead.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												// Each stat has its own _setval local because the
												// lambda can only capture an effectively final
												// variable. Reassigning one local for all four stats
												// would not compile.
												capability.AP = _setval;
												// Every stat write is synced on its own. A passing
												// run therefore calls syncPlayerVariables four
												// times, or five when AH is clamped.
												capability.syncPlayerVariables(entity);
											});
									// AD sums the adValue entries of slots 0 to 5 in the same
									// order as AP. Like AP, it has no upper bound in this code.
									double _setval1 = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
											+ (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
													? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
											+ (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
													? ((Slot) _slt2.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
											+ (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
													? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
											+ (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
													? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
											+ (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
													? ((Slot) _slt5.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue");
									// The AD write follows the same present-only rule as AP. It is
									// stored before the AH and CR sums are computed, but none of
									// the sums depend on each other.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AD = _setval1;
												capability.syncPlayerVariables(entity);
											});
									// AH sums the ahValue entries of the six stacks. Unlike the
									// other three stats, this stored sum can be replaced further
									// down by the configured cap.
									double _setval2 = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
											+ (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
													? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
											+ (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
													? ((Slot) _slt2.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
											+ (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
													? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
											+ (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
													? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
											+ (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
													? ((Slot) _slt5.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue");
									// The raw AH sum is stored first. The clamp then reads AH back
									// from the capability, so it tests the value actually held
									// rather than this local.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												// This is the unclamped total. When the clamp fires,
												// it stays in place for one sync, until the second
												// write replaces it.
												capability.AH = _setval2;
												capability.syncPlayerVariables(entity);
											});
									// CR sums the crValue entries the same way. It is the last
									// stat stored before the AH clamp, and no bound is applied to
									// it.
									double _setval3 = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
											+ (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
													? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
											+ (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
													? ((Slot) _slt2.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
											+ (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
													? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
											+ (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
													? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
											+ (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
													? ((Slot) _slt5.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue");
									// After this write, all four summed values are in the
									// capability. The clamp and the attribute updates read from it
									// from here on.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CR = _setval3;
												capability.syncPlayerVariables(entity);
											});
									// If the stored AH is strictly greater than AHCAP, it is
									// replaced by AHCAP. Example: ahValue entries of 6, 4 and 3
									// give 13; with AHCAP at 10, AH becomes 10. A sum equal to the
									// cap is kept. When the capability is absent, orElse supplies
									// a new PlayerVariables, and that object's AH is what gets
									// compared.
									if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH > (CreracesCommonConfiguration.AHCAP
													.get())) {
										// The cap is read from the config again for the write, so
										// the stored value is whatever AHCAP.get() returns at this
										// point.
										double _setval4 = CreracesCommonConfiguration.AHCAP.get();
										// This write and its sync happen before the attribute
										// updates, which is why the AH attribute receives the
										// clamped value rather than the raw sum. After this block,
										// each of the four attributes is fetched with m_21051_ on
										// entity cast to LivingEntity and given the capability's
										// value through m_22100_.
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													// Only AH is ever clamped. AP, AD and CR reach their
													// attributes exactly as summed.
													capability.AH = _setval4;
													// This is the extra sync that makes a clamped run
													// sync five times instead of four.
													capability.syncPlayerVariables(entity);
												});
									}
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AP);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AD);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AH);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).CR);
								} else {
									// This branch is reached when slot 5 shares a non-exempt item
									// with an earlier slot. All four stats are set to 0 and synced
									// one at a time. The same four attribute updates then copy the
									// stored values out, so failing any check leaves the
									// attributes at 0 rather than at a previous sum, when the
									// capability is present.
									double _setval = 0;
									// The zero goes through ifPresent like the summed values. With
									// no capability, nothing is stored, and the attribute update
									// below reads from a new PlayerVariables instead.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												// AP is cleared first, in the same AP, AD, AH, CR
												// order that the passing branch uses.
												capability.AP = _setval;
												capability.syncPlayerVariables(entity);
											});
									// AD gets its own local for the same capture rule that applies
									// to the summed values.
									double _setval1 = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AD = _setval1;
												capability.syncPlayerVariables(entity);
											});
									// AH needs no clamp here. The clamp exists only in the passing
									// branch, and this branch writes a literal zero.
									double _setval2 = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AH = _setval2;
												capability.syncPlayerVariables(entity);
											});
									// CR is cleared last. Only after this do the attribute updates
									// read the capability.
									double _setval3 = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CR = _setval3;
												capability.syncPlayerVariables(entity);
											});
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AP);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AD);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AH);
									((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get()).m_22100_(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).CR);
								}
							} else {
								// This branch is reached when slot 4 clashes with another slot
								// while slots 0 to 3 passed. Its body matches every other failure
								// branch: four zero writes, each synced, followed by the four
								// attribute updates.
								double _setval = 0;
								// A failure at any depth produces the same result, so an edit to
								// the zeroing here has to be repeated in every other else for
								// behaviour to stay consistent.
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AP = _setval;
											capability.syncPlayerVariables(entity);
										});
								double _setval1 = 0;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AD = _setval1;
											capability.syncPlayerVariables(entity);
										});
								double _setval2 = 0;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AH = _setval2;
											capability.syncPlayerVariables(entity);
										});
								double _setval3 = 0;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.CR = _setval3;
											capability.syncPlayerVariables(entity);
										});
								((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get()).m_22100_(
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AP);
								((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get()).m_22100_(
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AD);
								((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get()).m_22100_(
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AH);
								((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get()).m_22100_(
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).CR);
							}
						} else {
							// This branch is reached when slot 3 clashes with another slot after
							// slots 0 to 2 passed. It zeroes the stats and copies them to the
							// attributes in the same order as the other failure branches.
							double _setval = 0;
							// The zero writes still sync one by one, so a failed run also calls
							// syncPlayerVariables four times.
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AP = _setval;
										capability.syncPlayerVariables(entity);
									});
							double _setval1 = 0;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AD = _setval1;
										capability.syncPlayerVariables(entity);
									});
							double _setval2 = 0;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AH = _setval2;
										capability.syncPlayerVariables(entity);
									});
							double _setval3 = 0;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.CR = _setval3;
										capability.syncPlayerVariables(entity);
									});
							((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get()).m_22100_(
									(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AP);
							((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get()).m_22100_(
									(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AD);
							((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get()).m_22100_(
									(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH);
							((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get()).m_22100_(
									(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).CR);
						}
					} else {
						// This branch is reached when slot 2 clashes with another slot after slots
						// 0 and 1 passed, as in the slot 2 and slot 4 example above. It zeroes the
						// four stats and attributes.
						double _setval = 0;
						// The later checks are never evaluated once this branch is taken, so pairs
						// involving slots 3 to 5 are not tested on this path.
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AP = _setval;
									capability.syncPlayerVariables(entity);
								});
						double _setval1 = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AD = _setval1;
									capability.syncPlayerVariables(entity);
								});
						double _setval2 = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AH = _setval2;
									capability.syncPlayerVariables(entity);
								});
						double _setval3 = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CR = _setval3;
									capability.syncPlayerVariables(entity);
								});
						((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get())
								.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CreracesModVariables.PlayerVariables())).AP);
						((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get())
								.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CreracesModVariables.PlayerVariables())).AD);
						((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get())
								.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CreracesModVariables.PlayerVariables())).AH);
						((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get())
								.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CreracesModVariables.PlayerVariables())).CR);
					}
				} else {
					// This branch is reached when slot 1 clashes with one of slots 2 to 5 while
					// slot 0 passed. It is the same zeroing sequence, with the capability calls
					// written on one line each.
					double _setval = 0;
					// As in every branch, the capability lookup is repeated for each write rather
					// than fetched once.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AD = _setval1;
						capability.syncPlayerVariables(entity);
					});
					double _setval2 = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AH = _setval2;
						capability.syncPlayerVariables(entity);
					});
					double _setval3 = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CR = _setval3;
						capability.syncPlayerVariables(entity);
					});
					((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get())
							.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).AP);
					((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get())
							.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).AD);
					((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get())
							.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).AH);
					((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get())
							.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).CR);
				}
			} else {
				// This branch is reached when slot 0 shares its item with any of slots 1 to 5 and
				// that item is not the exempt one. It also covers an entity without the expected
				// slot map. There, every read yields ItemStack.f_41583_, all slots compare equal,
				// and this branch runs unless that stack's item is the Blocks.f_50016_ item.
				double _setval = 0;
				// As in the other branches, AP is zeroed first, then AD, AH and CR, each synced.
				// The attribute updates follow last, so they read the zeros just stored.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AP = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AD = _setval1;
					capability.syncPlayerVariables(entity);
				});
				double _setval2 = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AH = _setval2;
					capability.syncPlayerVariables(entity);
				});
				double _setval3 = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CR = _setval3;
					capability.syncPlayerVariables(entity);
				});
				((LivingEntity) entity).m_21051_(CreracesModAttributes.AP.get())
						.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AP);
				((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get())
						.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD);
				((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get())
						.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH);
				((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get())
						.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).CR);
			}
		});
	}
}
