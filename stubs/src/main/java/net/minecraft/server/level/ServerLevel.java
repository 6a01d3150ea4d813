// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(GameRules rules, MinecraftServer server) {
        super(false, rules, server);
    }

    private void show(String line) {
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player) player.seen.add(line);
        }
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        show("sound: " + sound.id());
    }

    /**
     * Returns the particle count, whereas Minecraft returns how many players were sent the
     * particles; every player in the level gets the line, whatever its distance.
     */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        show("particles: " + particle.id() + (particle.colors() == null ? "" : " " + particle.colors()) + " x" + count);
        return count;
    }
}
