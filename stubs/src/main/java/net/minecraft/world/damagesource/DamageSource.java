// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** The kind of a hit; the vanilla constants by their SRG and Mojang names, the same objects. */
public class DamageSource {
	public static final DamageSource f_19305_ = new DamageSource("inFire").m_19380_().m_19383_();
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
	public static final DamageSource f_19308_ = new DamageSource("lava").m_19383_();
	public static final DamageSource f_19309_ = new DamageSource("hotFloor").m_19383_();
	public static final DamageSource f_19310_ = new DamageSource("inWall").m_19380_();
	public static final DamageSource f_19311_ = new DamageSource("cramming").m_19380_();
	public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
	public static final DamageSource f_19313_ = new DamageSource("starve").m_19380_().m_19382_();
	public static final DamageSource f_19314_ = new DamageSource("cactus");
	public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_().m_181120_();
	public static final DamageSource f_19316_ = new DamageSource("flyIntoWall").m_19380_();
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
	public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
	public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_().m_19389_();
	public static final DamageSource f_19320_ = new DamageSource("wither").m_19380_();
	public static final DamageSource f_19321_ = new DamageSource("anvil");
	public static final DamageSource f_19322_ = new DamageSource("fallingBlock");
	public static final DamageSource f_19323_ = new DamageSource("dragonBreath").m_19380_();
	public static final DamageSource f_19324_ = new DamageSource("dryout");
	public static final DamageSource f_19325_ = new DamageSource("sweetBerryBush");
	public static final DamageSource IN_FIRE = f_19305_;
	public static final DamageSource LIGHTNING_BOLT = f_19306_;
	public static final DamageSource ON_FIRE = f_19307_;
	public static final DamageSource LAVA = f_19308_;
	public static final DamageSource HOT_FLOOR = f_19309_;
	public static final DamageSource IN_WALL = f_19310_;
	public static final DamageSource CRAMMING = f_19311_;
	public static final DamageSource DROWN = f_19312_;
	public static final DamageSource STARVE = f_19313_;
	public static final DamageSource CACTUS = f_19314_;
	public static final DamageSource FALL = f_19315_;
	public static final DamageSource FLY_INTO_WALL = f_19316_;
	public static final DamageSource OUT_OF_WORLD = f_19317_;
	public static final DamageSource GENERIC = f_19318_;
	public static final DamageSource MAGIC = f_19319_;
	public static final DamageSource WITHER = f_19320_;
	public static final DamageSource ANVIL = f_19321_;
	public static final DamageSource FALLING_BLOCK = f_19322_;
	public static final DamageSource DRAGON_BREATH = f_19323_;
	public static final DamageSource DRY_OUT = f_19324_;
	public static final DamageSource SWEET_BERRY_BUSH = f_19325_;

	public final String f_19326_;
	private boolean bypassArmor;
	private boolean bypassInvul;
	private boolean bypassMagic;
	private boolean isFire;
	private boolean isProjectile;
	private boolean isExplosion;
	private boolean isMagic;
	private boolean isFall;
	private boolean damageHelmet;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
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

	public Component m_6157_(LivingEntity killed) {
		return Component.m_237110_("death.attack." + f_19326_, killed.m_5446_());
	}

	public boolean m_19376_() {
		return bypassArmor;
	}

	public boolean m_19378_() {
		return bypassInvul;
	}

	public boolean m_19379_() {
		return bypassMagic;
	}

	public boolean m_19384_() {
		return isFire;
	}

	public boolean m_19360_() {
		return isProjectile;
	}

	public boolean m_19372_() {
		return isExplosion;
	}

	public boolean m_19387_() {
		return isMagic;
	}

	public boolean m_146707_() {
		return isFall;
	}

	public boolean m_146706_() {
		return damageHelmet;
	}

	public DamageSource m_19380_() {
		bypassArmor = true;
		return this;
	}

	public DamageSource m_19381_() {
		bypassInvul = true;
		return this;
	}

	public DamageSource m_19382_() {
		bypassMagic = true;
		return this;
	}

	public DamageSource m_19383_() {
		isFire = true;
		return this;
	}

	public DamageSource m_19366_() {
		isProjectile = true;
		return this;
	}

	public DamageSource m_19375_() {
		isExplosion = true;
		return this;
	}

	public DamageSource m_19389_() {
		isMagic = true;
		return this;
	}

	public DamageSource m_181120_() {
		isFall = true;
		return this;
	}

	public DamageSource m_146708_() {
		damageHelmet = true;
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource (" + f_19326_ + ")";
	}
}
