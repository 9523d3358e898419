/*
 * Declares the mod's entity types in a deferred register and gives the one living entity its
 * attributes. Each constant is a holder whose type is built lazily by register's supplier when the
 * register fires. The projectile classes' shoot factories and the attribute event read those
 * holders through get(), so they work only after the register has been attached to the mod event
 * bus and entity type registration has run.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.entity.BlockPlacerProjectileEntity;
import net.mcreator.redwiresmod.entity.BluePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.entity.FireExtinguisherProjectileEntity;
import net.mcreator.redwiresmod.entity.FlameThrowerProjectileEntity;
import net.mcreator.redwiresmod.entity.FreezeBowProjectileEntity;
import net.mcreator.redwiresmod.entity.GrenadeEntityEntity;
import net.mcreator.redwiresmod.entity.GrenadeLauncherProjectileEntity;
import net.mcreator.redwiresmod.entity.GrenadeProjectileEntity;
import net.mcreator.redwiresmod.entity.LavaBowProjectileEntity;
import net.mcreator.redwiresmod.entity.OrangePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.entity.SandgraveBowProjectileEntity;
import net.mcreator.redwiresmod.entity.WaterBowProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RedwiresmodModEntities {
	/**
	 * Entries are keyed by RedwiresmodMod.MODID together with each name passed to register, so a
	 * name must be unique within this register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, RedwiresmodMod.MODID);
	/**
	 * The grenade is a 0.4 by 0.4 block box in the MISC category. Because it extends
	 * PathfinderMob, it also needs the attributes supplied in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GrenadeEntityEntity>> GRENADE_ENTITY = register("grenade_entity",
			EntityType.Builder.<GrenadeEntityEntity>of(GrenadeEntityEntity::new, MobCategory.MISC).sized(0.4f, 0.4f));
	/**
	 * All projectiles use a 0.5 by 0.5 hitbox and the MISC category. The builder stored here is
	 * turned into a type only when the register calls the supplier.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaBowProjectileEntity>> LAVA_BOW_PROJECTILE = register("lava_bow_projectile",
			EntityType.Builder.<LavaBowProjectileEntity>of(LavaBowProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SandgraveBowProjectileEntity>> SANDGRAVE_BOW_PROJECTILE = register("sandgrave_bow_projectile",
			EntityType.Builder.<SandgraveBowProjectileEntity>of(SandgraveBowProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FireExtinguisherProjectileEntity>> FIRE_EXTINGUISHER_PROJECTILE = register("fire_extinguisher_projectile",
			EntityType.Builder.<FireExtinguisherProjectileEntity>of(FireExtinguisherProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlameThrowerProjectileEntity>> FLAME_THROWER_PROJECTILE = register("flame_thrower_projectile",
			EntityType.Builder.<FlameThrowerProjectileEntity>of(FlameThrowerProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrenadeProjectileEntity>> GRENADE_PROJECTILE = register("grenade_projectile",
			EntityType.Builder.<GrenadeProjectileEntity>of(GrenadeProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterBowProjectileEntity>> WATER_BOW_PROJECTILE = register("water_bow_projectile",
			EntityType.Builder.<WaterBowProjectileEntity>of(WaterBowProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrenadeLauncherProjectileEntity>> GRENADE_LAUNCHER_PROJECTILE = register("grenade_launcher_projectile",
			EntityType.Builder.<GrenadeLauncherProjectileEntity>of(GrenadeLauncherProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FreezeBowProjectileEntity>> FREEZE_BOW_PROJECTILE = register("freeze_bow_projectile",
			EntityType.Builder.<FreezeBowProjectileEntity>of(FreezeBowProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlockPlacerProjectileEntity>> BLOCK_PLACER_PROJECTILE = register("block_placer_projectile",
			EntityType.Builder.<BlockPlacerProjectileEntity>of(BlockPlacerProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BluePortalMakerProjectileEntity>> BLUE_PORTAL_MAKER_PROJECTILE = register("blue_portal_maker_projectile",
			EntityType.Builder.<BluePortalMakerProjectileEntity>of(BluePortalMakerProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<OrangePortalMakerProjectileEntity>> ORANGE_PORTAL_MAKER_PROJECTILE = register("orange_portal_maker_projectile",
			EntityType.Builder.<OrangePortalMakerProjectileEntity>of(OrangePortalMakerProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier defers build until registration time, and the registry name is reused as
		// the build id, so the two cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The living grenade gets its attributes here, from GrenadeEntityEntity.createAttributes.
		// The projectile types are arrows, not living entities, so they take no attributes.
		event.put(GRENADE_ENTITY.get(), GrenadeEntityEntity.createAttributes().build());
	}
}
