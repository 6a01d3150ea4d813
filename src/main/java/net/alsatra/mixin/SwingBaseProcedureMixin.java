/*
 * Injects at the start of SwingBaseProcedure.execute so that an entity holding DEMON_SUN_NICHIRIN
 * gets three strings written into its persistent data under color1, color2 and color3 before the
 * procedure body runs.
 */
package net.alsatra.mixin;

import net.alsatra.core.init.ModItems;
import net.mcreator.kimetsunoyaiba.procedures.SwingBaseProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stamps blue flame colors into the swinging entity's data when it holds our sword
 * in its main hand.
 */
@Mixin(value = SwingBaseProcedure.class, remap = false)
public class SwingBaseProcedureMixin {

    private static final String CORE = "0.05 0.18 0.65 1";
    private static final String EDGE = "0.35 0.72 1.0 1";
    private static final String PARTICLE = "minecraft:soul_fire_flame";

    /**
     * Nothing here cancels the callback, so execute still runs, with the entries already in place.
     */
    @Inject(method = "execute", at = @At("HEAD"))
    private static void alsatra$blueSunFlame(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // Non-living entities are skipped, and for any other held item the existing color entries
        // stay untouched.
        if (entity instanceof LivingEntity living && living.m_21205_().m_41720_() == ModItems.DEMON_SUN_NICHIRIN.get()) {
            // Each matching swing overwrites any earlier values under these keys.
            entity.getPersistentData().m_128359_("color1", CORE);
            entity.getPersistentData().m_128359_("color2", EDGE);
            entity.getPersistentData().m_128359_("color3", PARTICLE);
        }
    }
}
