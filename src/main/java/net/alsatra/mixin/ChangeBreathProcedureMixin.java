package net.alsatra.mixin;

import net.alsatra.core.init.ModItems;
import net.alsatra.item.DemonSunNichirinItem;
import net.mcreator.kimetsunoyaiba.procedures.ChangeBreathProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When breathing styles are cycled while holding our sword, runs the cycle on a
 * Yoriichi sword copy sharing its NBT instead of the custom item.
 */
@Mixin(value = ChangeBreathProcedure.class, remap = false)
public class ChangeBreathProcedureMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void alsatra$cycleAsBaseNichirin(Entity entity, ItemStack itemstack, CallbackInfo ci) {
        if (itemstack.m_41720_() == ModItems.DEMON_SUN_NICHIRIN.get()) {
            ChangeBreathProcedure.execute(entity, DemonSunNichirinItem.asBaseNichirin(itemstack));
            ci.cancel();
        }
    }
}
