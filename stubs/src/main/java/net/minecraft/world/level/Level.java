// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
    /**
     * Seeded with 0 here, so each level repeats the same numbers; Minecraft creates a level's
     * random source without a fixed seed.
     */
    public final RandomSource f_46441_ = RandomSource.create(0L);
    protected final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private final GameRules rules;
    private final MinecraftServer server;
    private long gameTime;

    public Level(boolean clientSide, GameRules rules, MinecraftServer server) {
        this.clientSide = clientSide;
        this.rules = rules;
        this.server = server;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void tickTime() {
        gameTime++;
    }

    public GameRules m_46469_() {
        return rules;
    }

    /**
     * Only the game rules are available from this level data.
     */
    public LevelData m_6106_() {
        return () -> rules;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Entity> m_6249_(Entity except, net.minecraft.world.phys.AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.m_20191_().intersects(box) && filter.test(entity)) found.add(entity);
        }
        return found;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
