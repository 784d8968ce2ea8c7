// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs of Player's items and of the level's blocks, as a
// player right-clicks with the held item and an operator gives items and sets blocks.
package host;

import java.util.StringJoiner;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * What a right-click does runs on both sides, as in the game: first on the client (LocalPlayer, ClientLevel), then on
 * the server (Player, ServerLevel); the server's result is printed. The client's inventory is the server's copy, as the
 * game syncs it.
 */
public class ItemVerbs implements Verbs {
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "give" -> give(host, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
			case "use" -> use(host);
			case "useon" -> useOn(host, pos(words));
			case "useblock" -> useBlock(host, pos(words));
			case "setblock" -> setBlock(host, pos(words), words[4]);
			case "block" -> HostLauncher.out.println("[block] " + pos(words) + " " + describe(host.server.m_129783_().m_8055_(pos(words))));
			case "inventory" -> {
				Inventory inventory = host.player.m_150109_();
				boolean any = false;
				for (int slot = 0; slot < inventory.m_6643_(); slot++) {
					ItemStack stack = inventory.m_8020_(slot);
					if (!stack.m_41619_()) {
						HostLauncher.out.println("[inventory] " + slot + ": " + describe(stack));
						any = true;
					}
				}
				if (!any)
					HostLauncher.out.println("[inventory] empty");
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	/** give ITEM [COUNT]: the stack goes into Player's main hand (replacing what was there), on both sides. */
	private static void give(HostLauncher host, String id, int count) {
		Item item = HostLauncher.known(ForgeRegistries.ITEMS, id);
		if (item == null) {
			HostLauncher.out.println("[give] unknown item " + id);
			return;
		}
		ItemStack stack = new ItemStack(item, count);
		// Unlike /give, which adds the stack to the inventory, this replaces the main hand.
		host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		host.client.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
		HostLauncher.out.println("[give] " + describe(stack) + " to Player");
	}

	/**
	 * use: Item.use with the main-hand stack (unless the item is cooling down); food or a drink that the use started is
	 * finished after its use duration, the game ticking meanwhile.
	 */
	private static void use(HostLauncher host) {
		ItemStack held = host.player.m_21205_();
		if (held.m_41619_()) {
			HostLauncher.out.println("[use] nothing in hand");
			return;
		}
		Item item = held.m_41720_();
		useItem(host.client.f_91074_, host.client.f_91073_);
		InteractionResult result = useItem(host.player, host.server.m_129783_());
		HostLauncher.out.println("[use] " + item + ": " + result);
		ItemStack using = host.player.m_21205_();
		int duration = using.m_41619_() ? 0 : using.m_41720_().m_8105_(using);
		if (duration > 0 && (result == InteractionResult.CONSUME || result == InteractionResult.SUCCESS)) {
			for (int i = 0; i < duration; i++)
				host.tick();
			finishUsing(host.player, host.server.m_129783_());
			finishUsing(host.client.f_91074_, host.client.f_91073_);
			HostLauncher.out.println("[use] finished using " + item + " after " + duration + " ticks");
		}
	}

	private static InteractionResult useItem(Player player, Level level) {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		// As the game's useItem: PlayerInteractEvent.RightClickItem first.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		// Cancellation is not checked, so the item's use always runs; the game returns the event's
		// result when a listener cancels it.
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		if (result.m_19095_() != stack || result.m_19095_().m_41619_())
			player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
		return result.m_19089_();
	}

	private static void finishUsing(Player player, Level level) {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_())
			return;
		ItemStack left = stack.m_41720_().m_5922_(stack, level, player);
		player.m_21008_(InteractionHand.MAIN_HAND, left.m_41619_() ? ItemStack.f_41583_ : left);
	}

	/** useon X Y Z: the held item used on the block's top face (Item.useOn); if that does nothing, the block's use. */
	private static void useOn(HostLauncher host, BlockPos pos) {
		useItemOn(host.client.f_91074_, host.client.f_91073_, pos);
		Item item = host.player.m_21205_().m_41720_();
		BlockState clicked = host.server.m_129783_().m_8055_(pos);
		InteractionResult result = useItemOn(host.player, host.server.m_129783_(), pos);
		HostLauncher.out.println("[useon] " + item + " on " + describe(clicked) + " at " + pos + ": " + result);
	}

	private static InteractionResult useItemOn(Player player, Level level, BlockPos pos) {
		ItemStack stack = player.m_21205_();
		InteractionResult result = InteractionResult.PASS;
		// Here the item's useOn comes first, with no RightClickBlock event; the game tries the
		// block's use first unless the player sneaks with an item in hand.
		if (!stack.m_41619_() && !player.m_36335_().m_41519_(stack.m_41720_()))
			result = stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
		if (result == InteractionResult.PASS) {
			BlockState state = level.m_8055_(pos);
			result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit(pos));
		}
		return result;
	}

	/** useblock X Y Z: right-clicking the block with the held item, its Block.use. */
	private static void useBlock(HostLauncher host, BlockPos pos) {
		LocalPlayer local = host.client.f_91074_;
		BlockState clientState = host.client.f_91073_.m_8055_(pos);
		clientState.m_60734_().m_6227_(clientState, host.client.f_91073_, pos, local, InteractionHand.MAIN_HAND, hit(pos));
		ServerLevel level = host.server.m_129783_();
		BlockState state = level.m_8055_(pos);
		InteractionResult result = state.m_60734_().m_6227_(state, level, pos, host.player, InteractionHand.MAIN_HAND, hit(pos));
		HostLauncher.out.println("[useblock] " + describe(state) + " at " + pos + ": " + result);
	}

	/** setblock X Y Z BLOCK: its default state, set with neighbour updates (flag 3), as the setblock command does. */
	private static void setBlock(HostLauncher host, BlockPos pos, String id) {
		Block block = HostLauncher.known(ForgeRegistries.BLOCKS, id);
		if (block == null) {
			HostLauncher.out.println("[block] unknown block " + id);
			return;
		}
		ServerLevel level = host.server.m_129783_();
		level.m_7731_(pos, block.m_49966_(), 3);
		HostLauncher.out.println("[block] " + pos + " set to " + describe(level.m_8055_(pos)));
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** The block's top face, hit in its middle. */
	private static BlockHitResult hit(BlockPos pos) {
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}

	/** The block's id, and its properties in brackets. */
	static String describe(BlockState state) {
		StringJoiner properties = new StringJoiner(",", "[", "]");
		properties.setEmptyValue("");
		for (Property<?> property : state.m_61148_().keySet())
			properties.add(property.m_61708_() + "=" + value(state, property));
		return ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + properties.toString();
	}

	private static <T extends Comparable<T>> String value(BlockState state, Property<T> property) {
		return property.m_6940_(state.m_61143_(property));
	}

	/** Count and id, with the damage of a damageable item. */
	static String describe(ItemStack stack) {
		return stack + (stack.m_41763_() ? " (damage " + stack.m_41773_() + "/" + stack.m_41776_() + ")" : "");
	}
}
