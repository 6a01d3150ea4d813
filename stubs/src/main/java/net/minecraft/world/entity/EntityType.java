// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Monster> ZOMBIE = new EntityType<>(Monster::new, 0.6F, 1.95F);
    public static final EntityType<LivingEntity> PIG = new EntityType<>(LivingEntity::new, 0.9F, 0.9F);
    /**
     * With no factory, create throws NullPointerException here, while Minecraft's create returns
     * null for players.
     */
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);

    private final EntityFactory<T> factory;
    final float width;
    final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
