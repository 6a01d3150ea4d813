// Stand-in for Minecraft's level accessor (procedures take it and check for a Level).
package net.minecraft.world.level;

public interface LevelAccessor {
}
