// Stand-in for Minecraft's player attributes, at the player's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.1D);
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 1.0D);
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0D);
}
