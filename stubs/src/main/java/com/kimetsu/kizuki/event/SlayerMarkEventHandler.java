// Stand-in for kizukimod's Slayer Mark curse.
package com.kimetsu.kizuki.event;

import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kizukimod")
public class SlayerMarkEventHandler {
    private static final UUID HEALTH_PENALTY = UUID.fromString("d83f4b67-4632-4d51-87ab-98e3fb77a012");

    public static void registerMarkActivation(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        int total = data.m_128451_("kizuki_mark_total_activations") + 1;
        data.m_128405_("kizuki_mark_total_activations", total);
        data.m_128405_("kizuki_mark_activation_count", data.m_128451_("kizuki_mark_activation_count") + 1);
        Advancement advancement = player.m_20194_().m_129889_().m_136041_(new ResourceLocation("kizukimod", "no_will_to_fight"));
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        if (total >= 10 && !progress.m_8193_()) {
            progress.m_8219_().forEach(criterion -> player.m_8960_().m_135988_(advancement, criterion));
            player.m_213846_(Component.m_237115_("message.kizukimod.no_will_to_fight_unlocked"));
        }
        data.m_128405_("kizuki_mark_lost_hearts", data.m_128451_("kizuki_mark_lost_hearts") + 1);
        applyHealthPenalty(player);
    }

    public static void applyHealthPenalty(ServerPlayer player) {
        AttributeInstance health = player.m_21051_(Attributes.f_22276_);
        health.m_22120_(HEALTH_PENALTY);
        int lost = player.getPersistentData().m_128451_("kizuki_mark_lost_hearts");
        if (lost > 0) health.addPermanentModifier(new AttributeModifier(HEALTH_PENALTY, "Slayer Mark curse", -lost, AttributeModifier.Operation.ADDITION));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player && player.f_19797_ % 20 == 0) {
            applyHealthPenalty(player);
        }
    }
}
