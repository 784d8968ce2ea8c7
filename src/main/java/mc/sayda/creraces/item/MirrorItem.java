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
 * The mirror that MakeKitsune gives: used, it opens the kitsune mirror (MirrorGUI), where the fox colour is previewed
 * and picked. Inferred from the item's name and the screen's; no caller names it.
 */
public class MirrorItem extends Item {
	public MirrorItem() {
		// Stacks to one.
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The menu opens at the player's own position; nothing checks the race or the side first,
		// and the parent's result is returned unchanged.
		OpenMenuProcedure.execute(entity, CreracesModMenus.MIRROR_GUI.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return ar;
	}
}
