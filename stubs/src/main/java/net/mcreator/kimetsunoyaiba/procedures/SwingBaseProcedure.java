// Stand-in for Kimetsu no Yaiba's swing trail.
package net.mcreator.kimetsunoyaiba.procedures;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwingBaseProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        CompoundTag data = entity.getPersistentData();
        if (world instanceof ServerLevel level) {
            level.m_8767_(new ParticleOptions(data.m_128461_("color3"), data.m_128461_("color1") + " / " + data.m_128461_("color2")),
                    x, y + 1, z, 12, 0.8, 0.3, 0.8, 0.0);
        }
    }
}
