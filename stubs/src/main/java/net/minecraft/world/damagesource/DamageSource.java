// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** The kind of a hit; the vanilla constants by their SRG and Mojang names, the same objects. */
public class DamageSource {
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
	public static final DamageSource f_19311_ = new DamageSource("cramming").m_19380_();
	public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
	public static final DamageSource f_19314_ = new DamageSource("cactus");
	public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
	public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
	/**
	 * The game's magic source is also marked as magic; this stub keeps no such flag.
	 */
	public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_();
	public static final DamageSource f_19320_ = new DamageSource("wither").m_19380_();
	/**
	 * The game's anvil source also damages helmets; this stub has no such flag.
	 */
	public static final DamageSource f_19321_ = new DamageSource("anvil");
	public static final DamageSource f_19323_ = new DamageSource("dragonBreath").m_19380_();
	public static final DamageSource f_19324_ = new DamageSource("dryout");
	public static final DamageSource CRAMMING = f_19311_;
	public static final DamageSource DRY_OUT = f_19324_;

	public final String f_19326_;
	private boolean bypassArmor;
	private boolean bypassInvul;
	private boolean isFire;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	public static DamageSource m_19344_(Player player) {
		return new EntityDamageSource("player", player);
	}

	public Entity m_7639_() {
		return null;
	}

	/** The same as m_7639_ (the Mojang name some files use). */
	public Entity getEntity() {
		return m_7639_();
	}

	public Entity m_7640_() {
		return m_7639_();
	}

	public String m_19385_() {
		return f_19326_;
	}

	/**
	 * This never uses the game's ".player" message, which names the entity credited with the kill.
	 */
	public Component m_6157_(LivingEntity killed) {
		return Component.m_237110_("death.attack." + f_19326_, killed.m_5446_());
	}

	public boolean m_19376_() {
		return bypassArmor;
	}

	public boolean m_19378_() {
		return bypassInvul;
	}

	public boolean m_19384_() {
		return isFire;
	}

	/** Explosions only print here: no source is one. */
	public boolean m_19372_() {
		return false;
	}

	public DamageSource m_19380_() {
		bypassArmor = true;
		return this;
	}

	public DamageSource m_19381_() {
		bypassInvul = true;
		return this;
	}

	public DamageSource m_19383_() {
		isFire = true;
		return this;
	}

	public DamageSource m_146708_() {
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource (" + f_19326_ + ")";
	}
}
