// Stand-in for Minecraft's particle options: the particle's id, and its colours where it has them.
package net.minecraft.core.particles;

public record ParticleOptions(String id, String colors) {
}
