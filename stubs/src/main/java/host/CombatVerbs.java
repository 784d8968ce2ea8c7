// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs by which Player handles and fights the entities of
// its level: a right-click on one, and a hit on one with the held item.
package host;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public class CombatVerbs implements Verbs {
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		if (!words[0].equals("interact") && !words[0].equals("attack"))
			return false;
		Entity target = host.entity(words.length > 1 ? words[1] : "");
		if (target == null)
			return true;
		String held = HostLauncher.held(host.player);
		String name = HostLauncher.name(target);
		if (words[0].equals("interact")) {
			InteractionResult result = target.m_6096_(host.player, InteractionHand.MAIN_HAND);
			HostLauncher.out.println("[interact] Player right-clicks " + name + " with " + held + ": " + result + owner(target));
		} else {
			float before = target instanceof LivingEntity living ? living.m_21223_() : 0;
			boolean hurt = attack(host.player, target);
			HostLauncher.out.println("[attack] Player hits " + name + " with " + held + (hurt ? HostLauncher.healthChange(before, target) : ": no damage"));
		}
		return true;
	}

	/**
	 * Player.attack, fully charged: CriticalHitEvent (a vanilla critical when the player falls, off the ground, not in water,
	 * blind, riding or sprinting, at a living target: its damage times 1.5), the target hurt by the player for its attack damage
	 * (a held sword adds its own), and on a hurt the weapon's hurtEnemy.
	 */
	public static boolean attack(Player player, Entity target) {
		ItemStack weapon = player.m_21205_();
		float damage = (float) player.m_21133_(Attributes.f_22281_);
		if (weapon.m_41720_() instanceof SwordItem sword)
			damage += sword.m_43299_();
		boolean critical = player.f_19789_ > 0.0F && !player.m_20096_() && !player.m_20069_() && !player.m_21023_(MobEffects.f_19610_) && !player.m_20159_()
				&& !player.m_20142_() && target instanceof LivingEntity;
		// The event's result and damage modifier go unread, unlike Forge, where they decide the
		// critical and its multiplier.
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target));
		if (critical)
			damage *= 1.5F;
		boolean hurt = target.m_6469_(DamageSource.m_19344_(player), damage);
		if (hurt && !weapon.m_41619_() && target instanceof LivingEntity living)
			weapon.m_41720_().m_7579_(weapon, living, player);
		return hurt;
	}

	private static String owner(Entity entity) {
		if (!(entity instanceof TamableAnimal tamable))
			return "";
		if (!tamable.m_21824_())
			return ", untamed";
		LivingEntity owner = tamable.m_21826_();
		return ", tamed to " + (owner != null ? owner.m_7755_().getString() : tamable.m_21805_());
	}
}
