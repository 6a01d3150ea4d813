/*
 * Injects at the head of two kizukimod Slayer Mark handlers and lets both run as normal when the
 * player is null or the heart-loss gamerule is on. Otherwise each original is cancelled.
 * Activation instead only increments two persistent counters and can grant an advancement. The
 * health-penalty call instead removes any max-health modifier already added under the penalty
 * UUID.
 */
package net.alsatra.mixin;

import java.util.UUID;

import net.alsatra.feature.Oni;
import net.alsatra.gamerules.ModGamerules;
import net.alsatra.util.Advancements;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When the mark heart-loss gamerule is off, cancels kizukimod's Slayer Mark activation
 * handling and health penalty.
 */
@Mixin(targets = "com.kimetsu.kizuki.event.SlayerMarkEventHandler", remap = false)
public class KizukiSlayerMarkMixin {

    /**
     * Fixed UUID used to find and remove the health-penalty modifier by id.
     */
    private static final UUID KIZUKI_HEALTH_PENALTY_UUID = UUID.fromString("d83f4b67-4632-4d51-87ab-98e3fb77a012");

    // kizukimod advancement granted after enough mark activations.
    private static final ResourceLocation KIZUKI_NO_WILL_TO_FIGHT_ADVANCEMENT =
            new ResourceLocation("kizukimod", "no_will_to_fight");

    // Activation counters kept in the player's persistent data.
    private static final String NBT_TOTAL_ACTIVATIONS = "kizuki_mark_total_activations";
    private static final String NBT_ACTIVATION_COUNT = "kizuki_mark_activation_count";

    // Replaces the activation handling: only counts activations and grants the advancement.
    @Inject(method = "registerMarkActivation", at = @At("HEAD"), cancellable = true)
    private static void alsatra$skipMarkCurse(ServerPlayer player, CallbackInfo ci) {
        // A null player or an enabled rule falls through to kizukimod's own handling.
        if (player == null || heartLossEnabled(player)) return;
        ci.cancel();
        // A demon's activation is cancelled without being counted.
        if (Oni.is(player)) return;
        CompoundTag data = player.getPersistentData();
        // Missing counters start from 0, so a player's first activation writes total 1 and count
        // 1.
        int total = data.m_128451_(NBT_TOTAL_ACTIVATIONS) + 1;
        data.m_128405_(NBT_TOTAL_ACTIVATIONS, total);
        data.m_128405_(NBT_ACTIVATION_COUNT, data.m_128451_(NBT_ACTIVATION_COUNT) + 1);
        // From the tenth counted activation on, each call tries the grant. The message is sent
        // only when Advancements.grant returns true.
        if (total >= 10 && Advancements.grant(player, KIZUKI_NO_WILL_TO_FIGHT_ADVANCEMENT))
            player.m_213846_(Component.m_237115_("message.kizukimod.no_will_to_fight_unlocked"));
    }

    // Skips the health penalty and removes any max-health modifier it already applied.
    @Inject(method = "applyHealthPenalty", at = @At("HEAD"), cancellable = true)
    private static void alsatra$clearMarkHealthPenalty(ServerPlayer player, CallbackInfo ci) {
        // Same guard as activation, so the penalty applies only while the rule is on.
        if (player == null || heartLossEnabled(player)) return;
        ci.cancel();
        // Removing the modifier by UUID clears a penalty added while the rule was on at the next
        // call after it is turned off.
        AttributeInstance health = player.m_21051_(Attributes.f_22276_);
        if (health != null && health.m_22111_(KIZUKI_HEALTH_PENALTY_UUID) != null)
            health.m_22120_(KIZUKI_HEALTH_PENALTY_UUID);
    }

    /**
     * Reads the boolean gamerule from the player's current level, so the setting can differ
     * between worlds.
     */
    private static boolean heartLossEnabled(ServerPlayer player) {
        return player.m_9236_().m_46469_().m_46207_(ModGamerules.ENABLE_MARK_HEART_LOSS_RULE);
    }
}
