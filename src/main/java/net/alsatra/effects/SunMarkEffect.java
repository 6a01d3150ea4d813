/*
 * Defines a beneficial effect, coloured 0xFFB540, that adds three attribute modifiers while active
 * and hands each m_6742_ call to SunMarkOnEffectActiveTickProcedure. m_6584_ answers true for any
 * duration and amplifier.
 */
package net.alsatra.effects;

import net.alsatra.procedures.SunMarkOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SunMarkEffect extends MobEffect {
    public SunMarkEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFB540);
        // Each modifier needs its own fixed UUID string, which lets it be found and removed later.
        // MULTIPLY_TOTAL 0.15 scales the final value by 1.15, so 4.0 becomes 4.6.
        this.m_19472_(Attributes.f_22281_, "5f4f0a11-2f6c-4c4e-9d31-4b0a0f4a7c01", 1.5D, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22283_, "5f4f0a11-2f6c-4c4e-9d31-4b0a0f4a7c02", 0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(Attributes.f_22279_, "5f4f0a11-2f6c-4c4e-9d31-4b0a0f4a7c03", 0.10D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        SunMarkOnEffectActiveTickProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
