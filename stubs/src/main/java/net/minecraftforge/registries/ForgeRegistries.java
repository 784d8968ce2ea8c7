// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.registries;

import java.util.List;

import host.PlainMob;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

/** The registries; each makes plain vanilla entries on first use of a minecraft: id (see ForgeRegistry). */
public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent::new, null);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect", id -> new MobEffect(MobEffectCategory.NEUTRAL, 0) {
	}, null);
	/** minecraft:water holds water, and nothing collides with it; any other vanilla id is a plain block. */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", id -> !id.m_135815_().equals("water") ? new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_))
			: new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60910_().m_60955_()) {
				@Override
				public FluidState m_5888_(BlockState state) {
					return Fluids.f_76193_.m_76145_();
				}
			}, "minecraft:air");
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantment",
			id -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[0]) {
			}, null);
	/** The vanilla types of EntityType's constants come from ForgeRegistry.vanilla; any other vanilla id is a plain mob. */
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type",
			id -> new EntityType<>(PlainMob::new, MobCategory.MONSTER, 0.6F, 1.95F, false, id.m_135815_()), null);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", id -> new Item(new Item.Properties()), "minecraft:air");
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", id -> new SimpleParticleType(false), null);
	/**
	 * With no factory, a vanilla id not added through vanilla() gives null here, while the game
	 * registers every vanilla entry.
	 */
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu", null, null);
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type", null, null);
	public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature", null, null);
	/** Vanilla attributes come from Attributes' constants, not from a factory. */
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("attribute", null, null);

	/** The order in which Forge fills them (vanilla registry order: blocks before items). */
	public static List<ForgeRegistry<?>> inOrder() {
		return List.of(SOUND_EVENTS, MOB_EFFECTS, BLOCKS, ENCHANTMENTS, ENTITY_TYPES, ITEMS, BLOCK_ENTITY_TYPES, PARTICLE_TYPES, MENU_TYPES, ATTRIBUTES, FEATURES);
	}
}
