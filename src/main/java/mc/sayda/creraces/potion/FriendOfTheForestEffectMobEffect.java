package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "friend_of_the_forest" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13382605, which is 0x33CC33 as a signed int.
 */
public class FriendOfTheForestEffectMobEffect extends MobEffect {
	public FriendOfTheForestEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13382605);
	}

	/**
	 * The key ends in friend_of_the_forest, without the Effect suffix the class name has.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.friend_of_the_forest";
	}
}
