// Stand-in for Minecraft's particle types (the two the mod sends).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions("minecraft:flame", null);
    public static final ParticleOptions f_123798_ = new ParticleOptions("minecraft:damage_indicator", null);
}
