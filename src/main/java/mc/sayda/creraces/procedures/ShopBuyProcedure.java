package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The buy button of a shop page: one creraces item for its price in Coins, carrying the stats its page lists as the
 * apValue, adValue, ahValue and crValue that CheckItems adds up in the item storage; with too few Coins the sale is
 * refused. Inferred from the shop screens (cost label, stat labels, Coins drawn beside the cost) and CheckItems.
 */
public class ShopBuyProcedure {
	/**
	 * The Coins are taken before the item is made. The item is only given to a player.
	 */
	public static void execute(LevelAccessor world, Entity entity, String item, double cost, double ap, double ad, double ah, double cr) {
		if (entity == null)
			return;
		// The screen runs the button on both sides; the sale is made on the server, once.
		if (world.m_5776_())
			return;
		// Having exactly the cost is enough, so 200 Coins buys a 200 cost item and leaves 0.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins >= cost) {
			{
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				// The item name is a path in the creraces namespace, so "ring" looks up
				// "creraces:ring".
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces:" + item)));
				// One item is sold per press, whatever the page's stats.
				_setstack.m_41764_(1);
				// A zero stat writes no tag, so a stat-free item carries no apValue, adValue,
				// ahValue or crValue from here.
				if (ap != 0)
					_setstack.m_41784_().m_128347_("apValue", ap);
				if (ad != 0)
					_setstack.m_41784_().m_128347_("adValue", ad);
				if (ah != 0)
					_setstack.m_41784_().m_128347_("ahValue", ah);
				if (cr != 0)
					_setstack.m_41784_().m_128347_("crValue", cr);
				// If the inventory is full, the item is dropped at the player instead of lost.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// The refusal rounds both sides, for example "(Coins: 150/200)".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You don't have enough Coins to buy this! (Coins: "
						+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins) + "/" + Math.round(cost) + ")"),
						false);
		}
	}
}
