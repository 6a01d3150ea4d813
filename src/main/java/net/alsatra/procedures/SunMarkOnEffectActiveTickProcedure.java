/*
 * Runs on each active tick of the sun mark and keeps it going only while the entity's persistent
 * flag is set and it is not an Oni. Players pay for every tick in exhaustion and, when the strain
 * gamerule is on, in strain; running out of either switches the mark off. A tick that passes these
 * checks grants one mark xp and reapplies the effect, so the mark lasts only while these ticks
 * keep renewing it.
 */
package net.alsatra.procedures;

import net.alsatra.core.init.ModMobEffects;
import net.alsatra.feature.Oni;
import net.alsatra.feature.Strain;
import net.alsatra.gamerules.ModGamerules;
import net.alsatra.progress.MarkProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SunMarkOnEffectActiveTickProcedure {
    public static final String NBT_MARK_ON = "alsatra_sun_mark_on";

    private static final float EXHAUSTION_PER_TICK = 0.3f;
    private static final int STRAIN_PER_TICK = 3;

    public static void execute(LivingEntity entity) {
        if (entity == null || entity.m_9236_().m_5776_()) return;

        if (!entity.getPersistentData().m_128471_(NBT_MARK_ON) || Oni.is(entity)) {
            extinguish(entity);
            return;
        }

        if (entity instanceof Player player) {
            player.m_36324_().m_38703_(EXHAUSTION_PER_TICK);
            if (player.m_36324_().m_38702_() <= 0) {
                player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_exhausted"), true);
                extinguish(player);
                return;
            }
            if (player.m_9236_().m_46469_().m_46207_(ModGamerules.ENABLE_STRAIN_RULE)) {
                Strain.add(player, STRAIN_PER_TICK);
                if (Strain.spent(player)) {
                    player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_strained"), true);
                    extinguish(player);
                    return;
                }
            }
        }

        MarkProgress.addXp(entity, 1);
        // The 40-tick duration is renewed on every tick. The level is read after the xp is added,
        // so a level gained on this tick raises the amplifier at once.
        entity.m_7292_(new MobEffectInstance(ModMobEffects.SUN_MARK.get(), 40, MarkProgress.getLevel(entity), true, true));

        // About one tick in three spawns particles: one more than the mark level, spread sideways
        // by 0.35 of the entity width.
        if (entity.m_9236_() instanceof ServerLevel level && level.f_46441_.m_188503_(3) == 0) {
            level.m_8767_(ParticleTypes.f_123744_,
                    entity.m_20185_(), entity.m_20188_(), entity.m_20189_(),
                    1 + MarkProgress.getLevel(entity),
                    entity.m_20205_() * 0.35, 0.15, entity.m_20205_() * 0.35, 0.01);
        }
    }

    /**
     * Clears the flag as well as removing the effect, so the execute check above also treats the
     * mark as off from then on.
     */
    public static void extinguish(LivingEntity entity) {
        entity.getPersistentData().m_128379_(NBT_MARK_ON, false);
        entity.m_21195_(ModMobEffects.SUN_MARK.get());
    }
}
