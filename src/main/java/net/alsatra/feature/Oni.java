/*
 * Decides whether an entity counts as a demon: non-living entities never do, and a living one is
 * tested against the demon effect, which is looked up in the Forge registry on every call.
 */
package net.alsatra.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public final class Oni {
    // Must match the demon effect in Kimetsu No Yaiba.
    private static final ResourceLocation DEMON_EFFECT = new ResourceLocation("kimetsunoyaiba", "demon");

    private Oni() {
    }

    public static boolean is(Entity entity) {
        if (entity instanceof LivingEntity living) {
            MobEffect demon = ForgeRegistries.MOB_EFFECTS.getValue(DEMON_EFFECT);
            // If the lookup yields null the answer is false, and m_21023_ is never called.
            return demon != null && living.m_21023_(demon);
        }
        return false;
    }
}
