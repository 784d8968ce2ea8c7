/*
 * Runs a fixed-pattern workbench on a player's open container. Slots 0-7 are the input grid and
 * slot 8 the output, and one call of execute tries eight recipes in a fixed order. Each recipe
 * compares the item in every input slot (or, in the last recipe, its tags) against a pattern and
 * requires slot 8 to be free or to hold that recipe's result below a count cap. It then takes one
 * from chosen input slots, writes a rebuilt result stack one count larger into slot 8, and for
 * some recipes puts an Items.f_42446_ stack back into a slot it used up. All access goes through
 * the player's f_36096_, which must be a Supplier whose get() yields a Map from Integer slot index
 * to Slot; every read and write fetches that map again, and each write is followed by m_38946_ on
 * f_36096_. Recipes run one after another in the same call, so each later check sees the slots as
 * the earlier recipes left them.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no state; execute is its only member, and every slot read and write it needs is written
 * out inline rather than shared through helpers.
 */
public class DwarfBlueprintManagerProcedure {

	/**
	 * Acts only when entity is a ServerPlayer. For any other entity, every getAmount copy returns
	 * 0, every slot read falls back to ItemStack.f_41583_, and every change block fails its own
	 * instanceof guard, so this method changes nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity would also fail every instanceof test, but returning here skips evaluating
		// all eight recipe conditions.
		if (entity == null)
			return;
		// Each recipe checks the pattern in slots 0-7, consumes it and adds the result to slot 8

		if (new Object() {
			// Returns the m_41613_ value of the stack in slot sltid, looked up in the Map that
			// f_36096_ supplies. The int argument is boxed to an Integer key, the same key type
			// that the Integer.valueOf reads below use. It returns 0 when entity is not a
			// ServerPlayer, when f_36096_ does not supply a Map, or when m_7993_ gives null, so a
			// caller cannot tell a missing container from a slot that reads 0. The anonymous class
			// lets this helper capture entity inside an expression, and an identical copy is
			// declared everywhere a count is needed.
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					// Both pattern tests must succeed before any slot is touched; if either fails,
					// control drops to the return 0 below instead of throwing.
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				// Every path that cannot reach a stack ends here. A 0 satisfies the "< 1" output
				// tests, so the recipes read it the same as an unused output slot.
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
						&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
						&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4
						&& _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& (entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5
						&& _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6
						&& _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7
						&& _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (new Object() {
					// Closing output test for recipe 1. Java binds && tighter than ||, so the
					// group reads as (slot 8 count <= 0 and slot 8 item is BLUEPRINT_MONOLITH) or
					// (slot 8 item equals the m_5456_ value of Blocks.f_50016_). Together with the
					// opening count < 1 test, a slot 8 reporting 0 passes when it holds either of
					// those items, while a slot 8 reporting 1 or more never passes.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8
								&& _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.BLUEPRINT_MONOLITH.get()
						|| (entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9
								&& _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Recipe 1 matched: slots 0-3 and 5-7 held the m_5456_ item of
			// CreracesModBlocks.LIMESTONE and slot 4 held Items.f_42448_. Each of the eight input
			// slots now gets m_6201_(1) in its own guarded block, from slot 0 upward. The && chain
			// above short-circuits, so no input slot was even read unless slot 8 first reported a
			// count below 1.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				// m_38946_ runs on the same f_36096_ after every single slot change rather than
				// once at the end, so each step is pushed through before the next slot is altered.
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 4 is reduced here before the block further down rebuilds it, so the refill
			// count below is read after this m_6201_ call has run.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Builds a fresh stack of the result item and carries over only the count from slot 8,
			// plus one. Anything else on the stack that slot 8 held before is not copied, because
			// m_5852_ puts this new stack in its place.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.BLUEPRINT_MONOLITH.get());
				// The count comes from a new getAmount copy read at this moment. The guard proved
				// slot 8 reported below 1, so with a reading of 0 the result stack is given 0 + 1
				// = 1.
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				// The slot 8 write happens only after all input slots were reduced, so a failure
				// partway through the input blocks never produces output.
				_player.f_36096_.m_38946_();
			}
			// Puts an Items.f_42446_ stack into slot 4, the slot that held Items.f_42448_ in the
			// pattern. Its size is getAmount(4) + 1 read after the m_6201_ above; if slot 4 then
			// reports 0, the new stack gets 1, and whatever slot 4 still held is replaced by
			// m_5852_.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(4) + 1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 2 (result CLEAR_RUNE): slot 0 must hold Items.f_42534_, slots 2 and 6 the
		// LIMESTONE item, slot 4 Items.f_42448_, and slots 1, 3, 5 and 7 the m_5456_ item of
		// Blocks.f_50016_. Unlike the other recipes, its output cap is 16 rather than 1, so it can
		// keep adding to a partial stack in slot 8.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 16
				&& (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10
						&& _splr10.get() instanceof Map _slt10 ? ((Slot) _slt10.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42534_
				&& (entity instanceof ServerPlayer _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11
						&& _splr11.get() instanceof Map _slt11 ? ((Slot) _slt11.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12
						&& _splr12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13
						&& _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14
						&& _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& (entity instanceof ServerPlayer _plrSlotItem15 && _plrSlotItem15.f_36096_ instanceof Supplier _splr15
						&& _splr15.get() instanceof Map _slt15 ? ((Slot) _slt15.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _splr16
						&& _splr16.get() instanceof Map _slt16 ? ((Slot) _slt16.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModBlocks.LIMESTONE
								.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem17 && _plrSlotItem17.f_36096_ instanceof Supplier _splr17
						&& _splr17.get() instanceof Map _slt17 ? ((Slot) _slt17.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (new Object() {
					// Output test for recipe 2, grouped as (count <= 15 and item is CLEAR_RUNE) or
					// (item is the Blocks.f_50016_ item), with the opening count < 16 applied to
					// both. A slot 8 holding 15 CLEAR_RUNE passes and will grow to 16. At 16 it
					// fails the opening test, so the recipe stops there. A slot 8 holding 3 of
					// some other item fails unless that item is the Blocks.f_50016_ item.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 15
						&& (entity instanceof ServerPlayer _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _splr18
								&& _splr18.get() instanceof Map _slt18 ? ((Slot) _slt18.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.CLEAR_RUNE.get()
						|| (entity instanceof ServerPlayer _plrSlotItem19 && _plrSlotItem19.f_36096_ instanceof Supplier _splr19
								&& _splr19.get() instanceof Map _slt19 ? ((Slot) _slt19.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Only slots 0, 2, 4 and 6 are reduced. The four slots matched against the
			// Blocks.f_50016_ item are left alone, and the following blocks reduce slots 2, 4 and
			// 6 in the same way.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Grows the output by one while keeping the cap. If slot 8 held 15 CLEAR_RUNE,
			// getAmount(8) reads 15 and the rebuilt stack holds 16. If slot 8 read 0, it holds 1.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.CLEAR_RUNE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// As in recipe 1, slot 4 used Items.f_42448_, so it is rebuilt as Items.f_42446_ sized
			// from its count after the m_6201_ call, plus one.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(4) + 1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 3 (result FIRE_RUNE): slot 0 must hold Items.f_42409_, slots 1 and 7
		// Items.f_42448_, slots 2 and 6 the m_5456_ item of Blocks.f_50353_, slot 4 CLEAR_RUNE,
		// and slots 3 and 5 the Blocks.f_50016_ item. This is the first of four recipes that take
		// a CLEAR_RUNE in the centre slot as an ingredient.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _splr20
						&& _splr20.get() instanceof Map _slt20 ? ((Slot) _slt20.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_
				&& (entity instanceof ServerPlayer _plrSlotItem21 && _plrSlotItem21.f_36096_ instanceof Supplier _splr21
						&& _splr21.get() instanceof Map _slt21 ? ((Slot) _slt21.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& (entity instanceof ServerPlayer _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _splr22
						&& _splr22.get() instanceof Map _slt22 ? ((Slot) _slt22.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50353_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem23 && _plrSlotItem23.f_36096_ instanceof Supplier _splr23
						&& _splr23.get() instanceof Map _slt23 ? ((Slot) _slt23.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _splr24
						&& _splr24.get() instanceof Map _slt24 ? ((Slot) _slt24.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.CLEAR_RUNE
								.get()
				&& (entity instanceof ServerPlayer _plrSlotItem25 && _plrSlotItem25.f_36096_ instanceof Supplier _splr25
						&& _splr25.get() instanceof Map _slt25 ? ((Slot) _slt25.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _splr26
						&& _splr26.get() instanceof Map _slt26 ? ((Slot) _slt26.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50353_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem27 && _plrSlotItem27.f_36096_ instanceof Supplier _splr27
						&& _splr27.get() instanceof Map _slt27 ? ((Slot) _slt27.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& (new Object() {
					// Output test for recipe 3, grouped like the others: (count <= 0 and item is
					// FIRE_RUNE) or (item is the Blocks.f_50016_ item), after the opening count <
					// 1 test.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _splr28
								&& _splr28.get() instanceof Map _slt28 ? ((Slot) _slt28.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.FIRE_RUNE.get()
						|| (entity instanceof ServerPlayer _plrSlotItem29 && _plrSlotItem29.f_36096_ instanceof Supplier _splr29
								&& _splr29.get() instanceof Map _slt29 ? ((Slot) _slt29.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Reduces slots 0, 1, 2, 4, 6 and 7. Slots 3 and 5, which were matched against the
			// Blocks.f_50016_ item, are left untouched, and the CLEAR_RUNE in slot 4 is used up
			// without being given back.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The result count is read fresh from slot 8. Because the guard required a reading
			// below 1, a reading of 0 gives a FIRE_RUNE stack of 1.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.FIRE_RUNE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// Slots 1 and 7 held Items.f_42448_ in this pattern, so each is rebuilt as an
			// Items.f_42446_ stack sized from its own count after reduction, plus one. Slot 1
			// comes first here.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(1) + 1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// Same refill for slot 7, read and written only after slot 1's write and m_38946_ have
			// finished.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(7) + 1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 4 (result WATER_RUNE): slot 0 must hold the m_5456_ item of Blocks.f_50575_,
		// slots 1 and 7 Items.f_42447_, slots 2 and 6 the Blocks.f_49992_ item, slot 4 CLEAR_RUNE,
		// and slots 3 and 5 the Blocks.f_50016_ item.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem30 && _plrSlotItem30.f_36096_ instanceof Supplier _splr30
						&& _splr30.get() instanceof Map _slt30 ? ((Slot) _slt30.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50575_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem31 && _plrSlotItem31.f_36096_ instanceof Supplier _splr31
						&& _splr31.get() instanceof Map _slt31 ? ((Slot) _slt31.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_
				&& (entity instanceof ServerPlayer _plrSlotItem32 && _plrSlotItem32.f_36096_ instanceof Supplier _splr32
						&& _splr32.get() instanceof Map _slt32 ? ((Slot) _slt32.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49992_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem33 && _plrSlotItem33.f_36096_ instanceof Supplier _splr33
						&& _splr33.get() instanceof Map _slt33 ? ((Slot) _slt33.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem34 && _plrSlotItem34.f_36096_ instanceof Supplier _splr34
						&& _splr34.get() instanceof Map _slt34 ? ((Slot) _slt34.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.CLEAR_RUNE
								.get()
				&& (entity instanceof ServerPlayer _plrSlotItem35 && _plrSlotItem35.f_36096_ instanceof Supplier _splr35
						&& _splr35.get() instanceof Map _slt35 ? ((Slot) _slt35.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem36 && _plrSlotItem36.f_36096_ instanceof Supplier _splr36
						&& _splr36.get() instanceof Map _slt36 ? ((Slot) _slt36.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49992_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem37 && _plrSlotItem37.f_36096_ instanceof Supplier _splr37
						&& _splr37.get() instanceof Map _slt37 ? ((Slot) _slt37.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_
				&& (new Object() {
					// Output test for recipe 4: (count <= 0 and item is WATER_RUNE) or (item is
					// the Blocks.f_50016_ item), checked only after the count < 1 test and all
					// eight input matches succeed.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem38 && _plrSlotItem38.f_36096_ instanceof Supplier _splr38
								&& _splr38.get() instanceof Map _slt38 ? ((Slot) _slt38.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.WATER_RUNE.get()
						|| (entity instanceof ServerPlayer _plrSlotItem39 && _plrSlotItem39.f_36096_ instanceof Supplier _splr39
								&& _splr39.get() instanceof Map _slt39 ? ((Slot) _slt39.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Consumes the same six slots as recipe 3 (0, 1, 2, 4, 6, 7), leaving slots 3 and 5 as
			// they were.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Writes WATER_RUNE into slot 8 with getAmount(8) + 1, which is 1 when slot 8 read 0.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.WATER_RUNE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// The Items.f_42447_ slots are refilled with Items.f_42446_, this time slot 7 before
			// slot 1. Each refill reads only its own slot, so swapping the order does not change
			// either count.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(7) + 1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(1) + 1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 5 (result EARTH_RUNE): slots 0, 1 and 7 must hold the m_5456_ item of
		// Blocks.f_50493_, slots 2 and 6 the Blocks.f_50652_ item, slot 4 CLEAR_RUNE, and slots 3
		// and 5 the Blocks.f_50016_ item.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem40 && _plrSlotItem40.f_36096_ instanceof Supplier _splr40
						&& _splr40.get() instanceof Map _slt40 ? ((Slot) _slt40.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50493_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem41 && _plrSlotItem41.f_36096_ instanceof Supplier _splr41
						&& _splr41.get() instanceof Map _slt41 ? ((Slot) _slt41.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50493_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem42 && _plrSlotItem42.f_36096_ instanceof Supplier _splr42
						&& _splr42.get() instanceof Map _slt42 ? ((Slot) _slt42.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50652_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem43 && _plrSlotItem43.f_36096_ instanceof Supplier _splr43
						&& _splr43.get() instanceof Map _slt43 ? ((Slot) _slt43.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem44 && _plrSlotItem44.f_36096_ instanceof Supplier _splr44
						&& _splr44.get() instanceof Map _slt44 ? ((Slot) _slt44.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.CLEAR_RUNE
								.get()
				&& (entity instanceof ServerPlayer _plrSlotItem45 && _plrSlotItem45.f_36096_ instanceof Supplier _splr45
						&& _splr45.get() instanceof Map _slt45 ? ((Slot) _slt45.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem46 && _plrSlotItem46.f_36096_ instanceof Supplier _splr46
						&& _splr46.get() instanceof Map _slt46 ? ((Slot) _slt46.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50652_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem47 && _plrSlotItem47.f_36096_ instanceof Supplier _splr47
						&& _splr47.get() instanceof Map _slt47 ? ((Slot) _slt47.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50493_.m_5456_()
				&& (new Object() {
					// Output test for recipe 5: (count <= 0 and item is EARTH_RUNE) or (item is
					// the Blocks.f_50016_ item).
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem48 && _plrSlotItem48.f_36096_ instanceof Supplier _splr48
								&& _splr48.get() instanceof Map _slt48 ? ((Slot) _slt48.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.EARTH_RUNE.get()
						|| (entity instanceof ServerPlayer _plrSlotItem49 && _plrSlotItem49.f_36096_ instanceof Supplier _splr49
								&& _splr49.get() instanceof Map _slt49 ? ((Slot) _slt49.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Consumes slots 0, 1, 2, 4, 6 and 7. Unlike recipes 3 and 4, no slot is refilled with
			// Items.f_42446_ afterwards, so the only write besides these reductions is the result
			// in slot 8.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Result is EARTH_RUNE with slot 8's fresh count plus one, giving 1 when it read 0.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.EARTH_RUNE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 6 (result AIR_RUNE): slots 0, 1 and 7 must hold the m_5456_ item of
		// Blocks.f_50041_, slots 2 and 6 Items.f_42401_, slot 4 CLEAR_RUNE, and slots 3 and 5 the
		// Blocks.f_50016_ item.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem50 && _plrSlotItem50.f_36096_ instanceof Supplier _splr50
						&& _splr50.get() instanceof Map _slt50 ? ((Slot) _slt50.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50041_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem51 && _plrSlotItem51.f_36096_ instanceof Supplier _splr51
						&& _splr51.get() instanceof Map _slt51 ? ((Slot) _slt51.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50041_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem52 && _plrSlotItem52.f_36096_ instanceof Supplier _splr52
						&& _splr52.get() instanceof Map _slt52 ? ((Slot) _slt52.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42401_
				&& (entity instanceof ServerPlayer _plrSlotItem53 && _plrSlotItem53.f_36096_ instanceof Supplier _splr53
						&& _splr53.get() instanceof Map _slt53 ? ((Slot) _slt53.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem54 && _plrSlotItem54.f_36096_ instanceof Supplier _splr54
						&& _splr54.get() instanceof Map _slt54 ? ((Slot) _slt54.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.CLEAR_RUNE
								.get()
				&& (entity instanceof ServerPlayer _plrSlotItem55 && _plrSlotItem55.f_36096_ instanceof Supplier _splr55
						&& _splr55.get() instanceof Map _slt55 ? ((Slot) _slt55.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem56 && _plrSlotItem56.f_36096_ instanceof Supplier _splr56
						&& _splr56.get() instanceof Map _slt56 ? ((Slot) _slt56.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42401_
				&& (entity instanceof ServerPlayer _plrSlotItem57 && _plrSlotItem57.f_36096_ instanceof Supplier _splr57
						&& _splr57.get() instanceof Map _slt57 ? ((Slot) _slt57.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50041_.m_5456_()
				&& (new Object() {
					// Output test for recipe 6: (count <= 0 and item is AIR_RUNE) or (item is the
					// Blocks.f_50016_ item).
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem58 && _plrSlotItem58.f_36096_ instanceof Supplier _splr58
								&& _splr58.get() instanceof Map _slt58 ? ((Slot) _slt58.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.AIR_RUNE.get()
						|| (entity instanceof ServerPlayer _plrSlotItem59 && _plrSlotItem59.f_36096_ instanceof Supplier _splr59
								&& _splr59.get() instanceof Map _slt59 ? ((Slot) _slt59.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Same six reductions as recipe 5 (slots 0, 1, 2, 4, 6, 7) and likewise no refill;
			// slots 3 and 5 stay as they were.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Result is AIR_RUNE sized getAmount(8) + 1.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.AIR_RUNE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 7 (result the LANDMINE block): slots 0, 1 and 7 must hold the Blocks.f_50016_
		// item, slots 2 and 6 the Blocks.f_49992_ item, slots 3 and 5 Items.f_42451_, and slot 4
		// Items.f_42416_. This is the only pattern whose top row and corner are matched against
		// the Blocks.f_50016_ item.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem60 && _plrSlotItem60.f_36096_ instanceof Supplier _splr60
						&& _splr60.get() instanceof Map _slt60 ? ((Slot) _slt60.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem61 && _plrSlotItem61.f_36096_ instanceof Supplier _splr61
						&& _splr61.get() instanceof Map _slt61 ? ((Slot) _slt61.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem62 && _plrSlotItem62.f_36096_ instanceof Supplier _splr62
						&& _splr62.get() instanceof Map _slt62 ? ((Slot) _slt62.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49992_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem63 && _plrSlotItem63.f_36096_ instanceof Supplier _splr63
						&& _splr63.get() instanceof Map _slt63 ? ((Slot) _slt63.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_
				&& (entity instanceof ServerPlayer _plrSlotItem64 && _plrSlotItem64.f_36096_ instanceof Supplier _splr64
						&& _splr64.get() instanceof Map _slt64 ? ((Slot) _slt64.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& (entity instanceof ServerPlayer _plrSlotItem65 && _plrSlotItem65.f_36096_ instanceof Supplier _splr65
						&& _splr65.get() instanceof Map _slt65 ? ((Slot) _slt65.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_
				&& (entity instanceof ServerPlayer _plrSlotItem66 && _plrSlotItem66.f_36096_ instanceof Supplier _splr66
						&& _splr66.get() instanceof Map _slt66 ? ((Slot) _slt66.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49992_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem67 && _plrSlotItem67.f_36096_ instanceof Supplier _splr67
						&& _splr67.get() instanceof Map _slt67 ? ((Slot) _slt67.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (new Object() {
					// Output test for recipe 7 compares slot 8 with the m_5456_ value of
					// CreracesModBlocks.LANDMINE, since the result is registered as a block rather
					// than an item.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem68 && _plrSlotItem68.f_36096_ instanceof Supplier _splr68
								&& _splr68.get() instanceof Map _slt68 ? ((Slot) _slt68.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModBlocks.LANDMINE.get().m_5456_()
						|| (entity instanceof ServerPlayer _plrSlotItem69 && _plrSlotItem69.f_36096_ instanceof Supplier _splr69
								&& _splr69.get() instanceof Map _slt69 ? ((Slot) _slt69.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Reduces slots 2 through 6, skipping slots 0, 1 and 7, which the pattern matched
			// against the Blocks.f_50016_ item. The Items.f_42416_ in slot 4 is used up and not
			// refilled.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The LANDMINE block object is passed straight to the ItemStack constructor, while the
			// guard compared slot 8 against its m_5456_ value. Any edit to either side must keep
			// the two matching, or a partial slot 8 would never pass.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModBlocks.LANDMINE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Recipe 8 (result THROWABLE_BARREL) matches by tag rather than by exact item. Slots 0 and
		// 4 must pass m_204117_ for "minecraft:wooden_slabs", and slots 1-3 and 5-7 for
		// "minecraft:planks". Each ItemTags.create call runs only when the && chain reaches it, so
		// a failed earlier slot skips the later tag lookups.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) entity;
					if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(8) < 1
				&& (entity instanceof ServerPlayer _plrSlotItem70 && _plrSlotItem70.f_36096_ instanceof Supplier _splr70
						&& _splr70.get() instanceof Map _slt70 ? ((Slot) _slt70.get(Integer.valueOf(0))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wooden_slabs")))
				&& (entity instanceof ServerPlayer _plrSlotItem71 && _plrSlotItem71.f_36096_ instanceof Supplier _splr71
						&& _splr71.get() instanceof Map _slt71 ? ((Slot) _slt71.get(Integer.valueOf(1))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (entity instanceof ServerPlayer _plrSlotItem72 && _plrSlotItem72.f_36096_ instanceof Supplier _splr72
						&& _splr72.get() instanceof Map _slt72 ? ((Slot) _slt72.get(Integer.valueOf(2))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (entity instanceof ServerPlayer _plrSlotItem73 && _plrSlotItem73.f_36096_ instanceof Supplier _splr73
						&& _splr73.get() instanceof Map _slt73 ? ((Slot) _slt73.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (entity instanceof ServerPlayer _plrSlotItem74 && _plrSlotItem74.f_36096_ instanceof Supplier _splr74
						&& _splr74.get() instanceof Map _slt74 ? ((Slot) _slt74.get(Integer.valueOf(4))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wooden_slabs")))
				&& (entity instanceof ServerPlayer _plrSlotItem75 && _plrSlotItem75.f_36096_ instanceof Supplier _splr75
						&& _splr75.get() instanceof Map _slt75 ? ((Slot) _slt75.get(Integer.valueOf(5))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (entity instanceof ServerPlayer _plrSlotItem76 && _plrSlotItem76.f_36096_ instanceof Supplier _splr76
						&& _splr76.get() instanceof Map _slt76 ? ((Slot) _slt76.get(Integer.valueOf(6))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (entity instanceof ServerPlayer _plrSlotItem77 && _plrSlotItem77.f_36096_ instanceof Supplier _splr77
						&& _splr77.get() instanceof Map _slt77 ? ((Slot) _slt77.get(Integer.valueOf(7))).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				&& (new Object() {
					// Output test for recipe 8: (count <= 0 and item is THROWABLE_BARREL) or (item
					// is the Blocks.f_50016_ item), after the opening count < 1 test.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) <= 0
						&& (entity instanceof ServerPlayer _plrSlotItem78 && _plrSlotItem78.f_36096_ instanceof Supplier _splr78
								&& _splr78.get() instanceof Map _slt78 ? ((Slot) _slt78.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == CreracesModItems.THROWABLE_BARREL.get()
						|| (entity instanceof ServerPlayer _plrSlotItem79 && _plrSlotItem79.f_36096_ instanceof Supplier _splr79
								&& _splr79.get() instanceof Map _slt79 ? ((Slot) _slt79.get(Integer.valueOf(8))).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// All eight input slots are reduced, as in recipe 1, since every slot in this pattern
			// is an ingredient. There is no refill.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Last write of the call: slot 8 becomes a THROWABLE_BARREL stack of getAmount(8) + 1,
			// which is 1 when slot 8 read 0.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(CreracesModItems.THROWABLE_BARREL.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer) {
							ServerPlayer _player = (ServerPlayer) entity;
							if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(8) + 1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
