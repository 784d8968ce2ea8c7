/*
 * Defines a sword built on an anonymous Tier of fixed values. Every hit it reports also runs
 * DaggerBleedProcedure on the target and the attacker. Its tooltip gains one extra legacy marker
 * line after the standard lines.
 */
package mc.sayda.creraces.item;

import java.util.List;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.DaggerBleedProcedure;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class PredatorDaggerItem extends SwordItem {
	public PredatorDaggerItem() {
		// The five numeric tier methods return constants, and m_6282_ returns an Ingredient built
		// from one stack of Items.f_42419_.
		super(new Tier() {
			public int m_6609_() {
				return 1442;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 17;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42419_));
			}
		}, 3, -2.8f, new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_LEGACY_TAB).m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is captured first and returned unchanged, so the bleed call adds
		// its effect without altering what the hit reports.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		DaggerBleedProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00a77Legacy Content"));
	}
}
