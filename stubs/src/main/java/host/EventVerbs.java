// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs of Player's moves that the game answers with Forge
// events: a critical hit, a fall, picking up an item, changing dimension, sneaking and sprinting.
package host;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class EventVerbs implements Verbs {
	private static final ResourceKey<Level> END = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end"));

	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "crit" -> crit(host, words.length > 1 ? words[1] : "");
			case "pickup" -> pickup(host, words[1]);
			case "travel" -> travel(host, words[1]);
			case "sneak" -> {
				boolean on = words.length > 1 && words[1].equals("on");
				host.player.m_20260_(on);
				host.client.f_91074_.m_20260_(on);
				HostLauncher.out.println("[sneak] Player " + (on ? "sneaks" : "stops sneaking"));
			}
			case "sprint" -> {
				boolean on = words.length > 1 && words[1].equals("on");
				host.player.m_6858_(on);
				host.client.f_91074_.m_6858_(on);
				HostLauncher.out.println("[sprint] Player " + (on ? "sprints" : "stops sprinting"));
			}
			case "fall" -> fall(host, words.length > 1 ? Double.parseDouble(words[1]) : 0);
			default -> {
				return false;
			}
		}
		return true;
	}

	/**
	 * crit N: Player jumps and hits entity N of its level while falling (off the ground, a block fallen), the game's vanilla
	 * critical; then lands.
	 */
	private static void crit(HostLauncher host, String index) {
		ServerPlayer player = host.player;
		Entity target = host.entity(index);
		if (target == null)
			return;
		String held = HostLauncher.held(player);
		float before = target instanceof LivingEntity living ? living.m_21223_() : 0;
		player.f_19861_ = false;
		player.f_19789_ = 1.0F;
		boolean hurt = CombatVerbs.attack(player, target);
		player.f_19861_ = true;
		player.f_19789_ = 0.0F;
		// The health is shown even when the hit itself did nothing: what the mod did on the way (the CriticalHitEvent's
		// listeners) may have hurt the target.
		HostLauncher.out.println("[crit] Player falls onto " + HostLauncher.name(target) + " with " + held + HostLauncher.healthChange(before, target)
				+ (hurt ? "" : ", the hit itself no damage"));
	}

	/**
	 * fall N: Player, N blocks above where it stands, falls back to it as the game's player does (0.08 a tick faster each
	 * tick), the game ticking meanwhile; each move down adds to its fall distance, and the move that reaches the ground lands it
	 * (causeFallDamage with the fall distance gathered until then, which posts LivingFallEvent), as the game's checkFallDamage.
	 */
	private static void fall(HostLauncher host, double height) {
		ServerPlayer player = host.player;
		double ground = player.m_20186_();
		float before = player.m_21223_();
		player.m_6034_(player.m_20185_(), ground + height, player.m_20189_());
		player.f_19861_ = false;
		player.m_183634_();
		// Speed grows by 0.08 each tick with no air drag; the game also multiplies vertical speed
		// by 0.98 each tick, so a fall here is a little faster and gathers fall distance in fewer
		// ticks.
		for (double dy = -0.08; !player.f_19861_; dy -= 0.08) {
			host.tick();
			if (player.m_20186_() + dy > ground) {
				player.f_19789_ -= dy;
				player.m_6034_(player.m_20185_(), player.m_20186_() + dy, player.m_20189_());
			} else {
				player.m_6034_(player.m_20185_(), ground, player.m_20189_());
				player.f_19861_ = true;
				if (player.f_19789_ > 0)
					player.m_142535_(player.f_19789_, 1.0F, DamageSource.f_19315_);
				player.m_183634_();
			}
		}
		HostLauncher.out.println("[fall] Player falls " + height + " blocks" + HostLauncher.healthChange(before, player));
	}

	/**
	 * pickup ITEM: one ITEM lies at Player's feet as an item entity, and Player touches it (ItemEntity.playerTouch:
	 * EntityItemPickupEvent, then into the inventory as far as it has room).
	 */
	private static void pickup(HostLauncher host, String id) {
		Item known = HostLauncher.known(ForgeRegistries.ITEMS, id);
		if (known == null) {
			HostLauncher.out.println("[pickup] unknown item " + id);
			return;
		}
		ServerPlayer player = host.player;
		ItemStack stack = new ItemStack(known);
		String what = stack.toString();
		ItemEntity item = new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack);
		player.f_19853_.m_7967_(item);
		item.m_6123_(player);
		if (item.m_213877_())
			HostLauncher.out.println("[pickup] Player picks up " + what);
		else if (item.m_32055_().m_41619_())
			HostLauncher.out.println("[pickup] " + what + " is used up as Player touches it");
		else
			HostLauncher.out.println("[pickup] " + item.m_32055_() + " stays on the ground");
	}

	/**
	 * travel DIMENSION (overworld, the_nether or the_end): ServerPlayer.changeDimension, at the same place in the other
	 * level, with EntityTravelToDimensionEvent and PlayerChangedDimensionEvent; leaving the end for the overworld instead
	 * respawns Player there as a copy of itself, as the game does after the end (EntityTravelToDimensionEvent, then
	 * PlayerEvent.Clone, not a death, and PlayerRespawnEvent).
	 */
	private static void travel(HostLauncher host, String id) {
		ServerPlayer player = host.player;
		ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(id));
		ServerLevel destination = host.server.m_129880_(key);
		if (destination == null) {
			HostLauncher.out.println("[travel] no dimension " + id);
			return;
		}
		ResourceKey<Level> from = player.f_19853_.m_46472_();
		if (from.equals(key)) {
			HostLauncher.out.println("[travel] Player is already in " + key.m_135782_());
		} else if (from.equals(END) && key.equals(Level.f_46428_)) {
			MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, key));
			host.respawn(destination, false, "[travel] Player leaves the end: at 0.5 64.0 0.5 in " + key.m_135782_());
		} else {
			player.m_8999_(destination, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
			HostLauncher.out.println("[travel] Player is now in " + key.m_135782_());
		}
	}
}
