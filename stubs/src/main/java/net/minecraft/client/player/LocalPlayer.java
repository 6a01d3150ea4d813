// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, ServerPlayer server) {
        // Passes the server player's inventory and cooldowns into this player; Minecraft's client
        // player builds its own.
        super(level, server.m_36316_(), server.m_150109_(), server.m_36335_());
    }
}
