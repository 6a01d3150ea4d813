// Stand-in for Minecraft's hostile-mob marker.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
