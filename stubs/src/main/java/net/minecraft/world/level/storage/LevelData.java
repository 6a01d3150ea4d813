// Stand-in for Minecraft's level data.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
    GameRules m_5470_();
}
