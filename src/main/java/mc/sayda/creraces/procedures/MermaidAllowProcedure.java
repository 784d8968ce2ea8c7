/*
 * Calls m_6469_(DamageSource.f_19311_, 1) on an entity whose capability IsRace is not 6 when the
 * given stack is in the creraces:mermaid_allow item tag. It calls it again when any of thirteen
 * listed mermaid or special-race armor pieces sits in its matching slot. The two checks are
 * independent, so one call can apply it twice. An entity reporting IsRace 6 never receives it from
 * either check.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MermaidAllowProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, so that object's default IsRace
		// decides the race test.
		if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("creraces:mermaid_allow")))
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 6) {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
		// One match among the thirteen slot checks is enough: the green, yellow and blue sets in
		// HEAD, CHEST, LEGS and FEET, plus SPECIAL_RACE_ARMOR_BOOTS in FEET. A non-LivingEntity is
		// tested against ItemStack.f_41583_ instead of real slots. The whole OR group is
		// parenthesized, so the IsRace test applies to every piece.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.GREEN_MERMAID_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.GREEN_MERMAID_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.GREEN_MERMAID_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.GREEN_MERMAID_ARMOR_BOOTS.get()
				|| (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.YELLOW_MERMAID_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.YELLOW_MERMAID_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.YELLOW_MERMAID_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.YELLOW_MERMAID_ARMOR_BOOTS.get()
				|| (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.BLUE_MERMAID_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.BLUE_MERMAID_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.BLUE_MERMAID_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.BLUE_MERMAID_ARMOR_BOOTS.get()
				|| (entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41720_() == CreracesModItems.SPECIAL_RACE_ARMOR_BOOTS.get())
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 6) {
			// This fires once per call however many pieces match, separately from the tag check
			// above.
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
