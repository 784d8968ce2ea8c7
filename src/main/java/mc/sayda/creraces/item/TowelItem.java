package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.FairyUseTowelProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The towel: used, it dries off Soggy at 20 durability a use (FairyUseTowelProcedure). The
 * durability is not given by the code: 100, five uses, is the choice made here.
 */
public class TowelItem extends Item {
	/**
	 * The towel's value for m_41503_ is 100. At 20 a use, that gives the five uses named above.
	 */
	public TowelItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41503_(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack is taken from the base result, so FairyUseTowelProcedure acts on the same
		// stack that goes back to the game.
		ItemStack itemstack = ar.m_19095_();
		FairyUseTowelProcedure.execute(entity, itemstack);
		return ar;
	}
}
