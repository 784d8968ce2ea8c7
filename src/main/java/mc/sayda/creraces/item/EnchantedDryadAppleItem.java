package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.EnchantedDryadAppleEffectProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The enchanted dryad apple: once eaten, its effects apply (EnchantedDryadAppleEffectProcedure,
 * run after the apple is consumed, as its comment asks). Food values are not given by the code:
 * those of the enchanted golden apple (4, 1.2, always edible) are the choice made here.
 */
public class EnchantedDryadAppleItem extends Item {
	public EnchantedDryadAppleItem() {
		// No stack size is set, so the apple keeps the default.
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_MISC).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(1.2f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs after the parent has consumed from the stack, so the procedure may see a shrunken
		// or empty stack and must not rely on its count.
		EnchantedDryadAppleEffectProcedure.execute(entity, itemstack);
		return retval;
	}
}
