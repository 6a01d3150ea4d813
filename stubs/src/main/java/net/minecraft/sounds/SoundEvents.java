// Stand-in for Minecraft's sound events (the two the mod plays).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11874_ = new SoundEvent(new ResourceLocation("block.beacon.activate"));
    public static final SoundEvent f_12563_ = new SoundEvent(new ResourceLocation("entity.player.levelup"));
}
