/*
 * Passes damage and tick events for server-side players to the Regeneration and Strain features.
 * Damage taken goes to Regeneration.wound, and each player tick runs Regeneration.tick.
 * Strain.recover runs only when that tick reports no work and m_21023_ returns false for SUN_MARK.
 */
package net.alsatra.events;

import net.alsatra.core.init.ModMobEffects;
import net.alsatra.feature.Regeneration;
import net.alsatra.feature.Strain;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "alsatra")
public class RegenerationHandler {
    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            Regeneration.wound(player, event.getAmount());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires PlayerTickEvent in both phases, so keeping only END runs the work once per
        // tick; client-side players fail the ServerPlayer check and are skipped.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) {
            return;
        }
        boolean working = Regeneration.tick(player);
        if (!working && !player.m_21023_(ModMobEffects.SUN_MARK.get())) {
            Strain.recover(player);
        }
    }
}
