// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20.0F;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Creates a missing attribute on first request, so this never gives null, while Minecraft
     * returns null for an attribute the entity lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).getValue();
    }

    public float m_21223_() {
        return health = Math.min(health, m_21233_());
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (amount > 0.0F) setHealth(m_21223_() + amount);
    }

    /**
     * There is no armor, invulnerability time or death event here, and anything but a player is
     * dropped from the level once health reaches 0.
     */
    public boolean hurt(float amount) {
        if (m_9236_().m_5776_()) return false;
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, amount));
        setHealth(m_21223_() - amount);
        if (health <= 0.0F && !(this instanceof Player)) m_9236_().removeEntity(this);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old == null) {
            effects.put(instance.getEffect(), instance);
        } else if (!old.update(instance)) {
            return false;
        }
        instance.getEffect().addAttributeModifiers(this, effects.get(instance.getEffect()).getAmplifier());
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = effects.remove(effect);
        if (removed != null) effect.removeAttributeModifiers(this);
        return removed != null;
    }

    public void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (effects.get(instance.getEffect()) == instance && !instance.tick(this) && effects.get(instance.getEffect()) == instance) {
                m_21195_(instance.getEffect());
            }
        }
    }

    /**
     * The off hand is always EMPTY here.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : ItemStack.EMPTY;
    }

    public ItemStack m_21205_() {
        return ItemStack.EMPTY;
    }
}
