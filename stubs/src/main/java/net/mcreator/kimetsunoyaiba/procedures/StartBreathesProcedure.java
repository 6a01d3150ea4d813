// Stand-in for Kimetsu no Yaiba's form attack.
package net.mcreator.kimetsunoyaiba.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class StartBreathesProcedure {
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        CompoundTag tag = itemstack.m_41784_();
        if (!(world instanceof ServerLevel level) || tag.m_128459_("cooltime") > 0 || tag.m_128461_("select_name").isEmpty()) return;
        float damage = 4 + (int) Math.round(tag.m_128459_("select"));
        for (Entity target : level.m_6249_(entity, entity.m_20191_().m_82400_(4.0D), e -> e instanceof LivingEntity)) {
            ((LivingEntity) target).hurt(damage);
        }
        level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 20, 1.5, 0.5, 1.5, 0.05);
        if (entity instanceof Player player) player.m_5661_(Component.m_237113_(tag.m_128461_("select_name")), true);
        tag.m_128347_("cooltime", 40);
    }
}
