// Stand-in for Kimetsu no Yaiba's crimson blade.
package net.mcreator.kimetsunoyaiba.procedures;

import net.mcreator.kimetsunoyaiba.KimetsunoyaibaMod;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ActiveRedSwordProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity instanceof LivingEntity living && living.m_21023_(KimetsunoyaibaMod.DEMON.get())) {
            itemstack.m_41784_().m_128379_("red", true);
            if (world instanceof ServerLevel level) level.m_8767_(new ParticleOptions("minecraft:dust", "0.86 0.08 0.24 1"), x, y + 1, z, 10, 0.3, 0.3, 0.3, 0.0);
        }
    }
}
