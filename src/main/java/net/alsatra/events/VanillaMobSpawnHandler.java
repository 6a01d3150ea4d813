/*
 * Cancels natural and chunk-generation spawns of vanilla hostile mobs when the mod's
 * DO_VANILLA_MOB_SPAWN_RULE game rule is off. Spawns for any other reason pass untouched, as do
 * entities that are not Enemy and types registered under another namespace.
 */
package net.alsatra.events;

import net.alsatra.gamerules.ModGamerules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "alsatra")
public class VanillaMobSpawnHandler {
    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        MobSpawnType reason = event.getSpawnType();
        // Spawners, spawn eggs, commands and every other reason return early, so the rule never
        // blocks deliberate spawns.
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) {
            return;
        }
        Entity entity = event.getEntity();
        if (!(entity instanceof Enemy) || !isVanilla(entity)) {
            return;
        }
        // A spawn is cancelled only when this check is false, and the rule is read from the
        // spawning entity's own level on every event.
        if (!entity.m_9236_().m_6106_().m_5470_().m_46207_(ModGamerules.DO_VANILLA_MOB_SPAWN_RULE)) {
            event.setSpawnCancelled(true);
        }
    }

    private static boolean isVanilla(Entity entity) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        // A null key is treated as not vanilla, so that spawn goes ahead.
        return id != null && "minecraft".equals(id.m_135827_());
    }
}
