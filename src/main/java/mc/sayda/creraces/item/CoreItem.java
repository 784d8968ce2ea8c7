package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A golem core (CORE_1 to CORE_5): used, it opens the golem tablet (GolemGUI), whose slot 0 takes the core that
 * Skill1-4Rankup raise. Nothing names the tablet's opener; the core, the item it works on, is the shortest way to it.
 */
public class CoreItem extends Item {
	public CoreItem() {
		// Unlike the other special items, no stack size is set, so cores keep the default.
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The menu opens at the player's own position, not at a block; the parent's result is
		// returned unchanged.
		OpenMenuProcedure.execute(entity, CreracesModMenus.GOLEM_GUI.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return ar;
	}
}
