package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.MermaidAllowProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A piece of the mermaid armour (and the special race boots): MermaidAllowProcedure names these
 * pieces and hurts a wearer who is not a Mermaid, so each piece runs it from its inventory tick.
 * The material is not given by the code: iron's is the choice made here.
 */
public class MermaidArmorItem extends ArmorItem {
	public MermaidArmorItem(EquipmentSlot slot) {
		// One class serves every piece; the slot passed in decides which piece it is.
		super(ArmorMaterials.f_40455_, slot, new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs each tick wherever the stack sits in the inventory, so a carried piece is checked
		// as well as a worn one.
		MermaidAllowProcedure.execute(entity, itemstack);
	}
}
