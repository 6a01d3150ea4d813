/*
 * Registers the sun mark effect in the "alsatra" namespace, and SUN_MARK resolves only after
 * register has attached MOB_EFFECTS to the mod event bus.
 */
package net.alsatra.core.init;

import net.alsatra.effects.SunMarkEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "alsatra");
    public static final RegistryObject<MobEffect> SUN_MARK = MOB_EFFECTS.register("sun_mark", SunMarkEffect::new);

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
