// Stand-in for Kimetsu no Yaiba's held-sword tick.
package net.mcreator.kimetsunoyaiba.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChangingBreathesProcedure {
    public static void execute(Entity entity, ItemStack itemstack) {
        CompoundTag tag = itemstack.m_41784_();
        tag.m_128347_("cooltime", Math.max(0.0D, tag.m_128459_("cooltime") - 1));
        if (tag.m_128471_("change_flag")) {
            if (entity instanceof Player player) player.m_5661_(Component.m_237113_(tag.m_128461_("select_name")), true);
            tag.m_128379_("change_flag", false);
        }
    }
}
