// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final UUID WEAPON_DAMAGE = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID WEAPON_SPEED = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final GameProfile profile;
    private final Inventory inventory;
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns;

    @SuppressWarnings("unchecked")
    public Player(Level level, GameProfile profile, Inventory inventory, ItemCooldowns cooldowns) {
        super((EntityType<? extends LivingEntity>) (EntityType<?>) EntityType.PLAYER, level);
        this.profile = profile;
        this.inventory = inventory;
        this.cooldowns = cooldowns;
    }

    public GameProfile m_36316_() {
        return profile;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21205_() {
        return inventory.getSelected();
    }

    public void m_5661_(Component message, boolean actionBar) {
    }

    public void updateEquipment() {
        m_21051_(Attributes.f_22281_).m_22120_(WEAPON_DAMAGE);
        m_21051_(Attributes.f_22283_).m_22120_(WEAPON_SPEED);
        if (m_21205_().m_41720_() instanceof SwordItem sword) {
            m_21051_(Attributes.f_22281_).addPermanentModifier(new AttributeModifier(WEAPON_DAMAGE, "Weapon modifier", sword.getDamage(), AttributeModifier.Operation.ADDITION));
            m_21051_(Attributes.f_22283_).addPermanentModifier(new AttributeModifier(WEAPON_SPEED, "Weapon modifier", sword.getSpeed(), AttributeModifier.Operation.ADDITION));
        }
    }

    /**
     * Deals the plain attack-damage value; unlike Minecraft's attack, there is no attack-strength
     * scaling, critical hit, sweep, enchantment bonus or AttackEntityEvent.
     */
    public void attack(Entity target) {
        ItemStack held = m_21205_();
        if (target instanceof LivingEntity living && living.hurt((float) m_21051_(Attributes.f_22281_).getValue()) && !held.m_41619_()) {
            held.m_41720_().m_7579_(held, living, this);
        }
    }
}
