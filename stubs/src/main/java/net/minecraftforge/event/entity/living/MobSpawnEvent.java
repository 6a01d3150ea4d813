// Stand-in for Forge's spawn events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    /**
     * Forge's holds a Mob with level, position and difficulty; here only entity and spawn type.
     */
    public static class FinalizeSpawn extends MobSpawnEvent {
        private final LivingEntity entity;
        private final MobSpawnType spawnType;
        private boolean spawnCancelled;

        public FinalizeSpawn(LivingEntity entity, MobSpawnType spawnType) {
            this.entity = entity;
            this.spawnType = spawnType;
        }

        public LivingEntity getEntity() {
            return entity;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        public void setSpawnCancelled(boolean spawnCancelled) {
            this.spawnCancelled = spawnCancelled;
        }

        public boolean isSpawnCancelled() {
            return spawnCancelled;
        }
    }
}
