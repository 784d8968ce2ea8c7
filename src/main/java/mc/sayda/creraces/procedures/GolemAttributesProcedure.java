/*
 * Sets a race-8 entity's combat and movement attribute base values from four skill levels, and
 * completes the creraces:goal_golem advancement once every level reaches 8. Each level read
 * follows the same path: the player's open menu must be a Supplier whose result is a Map, and
 * entry 0 of that map is cast to a Slot; any other entity or menu shape reads from a fixed
 * fallback stack instead. Base values are overwritten, not added to, so repeated calls with
 * unchanged levels give the same result.
 */
package mc.sayda.creraces.procedures;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class GolemAttributesProcedure {
	/**
	 * Once the race check passes, the entity must be a LivingEntity, because every attribute write
	 * casts it without checking. Take skill levels 3, 3, 4 and 5: the first attribute becomes 1 +
	 * 3 = 4, the second 3 × 2 = 6, the third 20 + 4 × 2 = 28 and the fourth 0.1 + 5 × 0.01 = 0.15.
	 * Swim speed becomes 0.2 + 5 × 0.2 = 1.2, so skill4Level feeds both of the last two.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only race 8 goes on. An entity without the capability is compared using a newly built
		// PlayerVariables rather than failing.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 8) {
			// Skill levels are read from the tag of the item in slot 0 of the player's open menu
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(1 + (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill1Level"));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_((entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") * 2);
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(20 + (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") * 2);
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22100_(0.1 + (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill4Level") * 0.01);
			((LivingEntity) entity).m_21051_((Attribute) (ForgeMod.SWIM_SPEED.get()))
					.m_22100_(
							0.2 + (entity instanceof ServerPlayer _plrSlotEat
									&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
											? ((Slot) _slotMap.get(0)).m_7993_()
											: ItemStack.f_41583_).m_41784_().m_128459_("skill4Level") * 0.2);
			// All four levels must be at least 8, so 8, 8, 8, 7 does not qualify. The last clause
			// skips players whose goal_golem progress is already done. For an entity that is not a
			// ServerPlayer that clause is true, so the inner instanceof check is what stops the
			// grant.
			if ((entity instanceof ServerPlayer _plrSlotEat
					&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("skill1Level") >= 8
					&& (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill2Level") >= 8
					&& (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill3Level") >= 8
					&& (entity instanceof ServerPlayer _plrSlotEat
							&& _plrSlotEat.f_36096_ instanceof Supplier _fas && _fas.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("skill4Level") >= 8
					&& !(entity instanceof ServerPlayer _player10 && _player10.f_19853_ instanceof ServerLevel
							&& _player10.m_8960_()
									.m_135996_(_player10.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("creraces:goal_golem")))
									.m_8193_())) {
				if (entity instanceof ServerPlayer _player12) {
					Advancement _adv = _player12.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("creraces:goal_golem"));
					AdvancementProgress _ap = _player12.m_8960_().m_135996_(_adv);
					// Checks completion again on the fetched progress, then awards each criterion
					// it reports as remaining, which finishes the advancement in one call.
					if (!_ap.m_8193_()) {
						Iterator _iterator = _ap.m_8219_().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							_player12.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		}
	}
}
