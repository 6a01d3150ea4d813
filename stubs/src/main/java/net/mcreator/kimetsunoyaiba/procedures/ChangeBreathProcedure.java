// Stand-in for Kimetsu no Yaiba's form cycling.
package net.mcreator.kimetsunoyaiba.procedures;

import net.mcreator.kimetsunoyaiba.init.KimetsunoyaibaModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ChangeBreathProcedure {
    private static final String[] SUN_FORMS = {"Sun Breathing First Form: Dance", "Sun Breathing Second Form: Clear Blue Sky",
            "Sun Breathing Third Form: Raging Sun", "Sun Breathing Fourth Form: Burning Bones, Summer Sun",
            "Sun Breathing Fifth Form: Setting Sun Transformation", "Sun Breathing Sixth Form: Solar Heat Haze",
            "Sun Breathing Seventh Form: Beneficent Radiance", "Sun Breathing Eighth Form: Sunflower Thrust",
            "Sun Breathing Ninth Form: Dragon Sun Halo Head Dance", "Sun Breathing Tenth Form: Fake Rainbow",
            "Sun Breathing Eleventh Form: Fire Wheel", "Sun Breathing Twelfth Form: Flame Dance",
            "Sun Breathing Thirteenth Form"};

    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null || itemstack.m_41720_() != KimetsunoyaibaModItems.NICHIRINSWORD_YORIICHI.get()) return;
        CompoundTag tag = itemstack.m_41784_();
        int select = Math.floorMod((int) Math.round(tag.m_128459_("select")) + (entity.m_6144_() ? -1 : 1), SUN_FORMS.length);
        tag.m_128347_("select", select);
        tag.m_128359_("select_name", SUN_FORMS[select]);
    }
}
