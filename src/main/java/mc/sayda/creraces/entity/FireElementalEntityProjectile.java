package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The shot FireElementalEntity fires at its target (its ranged attack). Inferred from that and
 * from CreracesModEntities; it follows the three goblin turret projectiles, the same kind of mob shot.
 *
 * The client-only marker applies only to the ItemSupplier interface, so the class itself still
 * loads on the server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FireElementalEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * Built from a spawn message. The packet is not read, and the type is always
	 * CreracesModEntities.FIRE_ELEMENTAL_PROJECTILE.
	 */
	public FireElementalEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(CreracesModEntities.FIRE_ELEMENTAL_PROJECTILE.get(), world);
	}

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type,
			Level world) {
		super(type, world);
	}

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type, double x,
			double y, double z, Level world) {
		// Placed at a point with no shooter given.
		super(type, x, y, z, world);
	}

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type,
			LivingEntity entity, Level world) {
		// Shot by entity. FireElementalEntity uses this form, passing itself.
		super(type, entity, world);
	}

	@Override
	public Packet<?> m_5654_() {
		// Sends Forge's spawn packet in place of the vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// Removes the one arrow the parent hit logic counted as stuck in the target, so no arrow
		// stays visible on it.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	/**
	 * Only the client reads this, so it carries the same client-only marker as the interface.
	 */
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
        // The item rendered for the projectile. No item of its own is named anywhere: the turret
        // projectiles' one.
        return new ItemStack(Items.f_42749_);
    }

	@Override
	protected ItemStack m_7941_() {
		// The item returned when the projectile is picked up.
		return new ItemStack(Items.f_42749_);
	}
}
