// Stand-in for the Kimetsu no Yaiba mod.
package net.mcreator.kimetsunoyaiba;

import net.mcreator.kimetsunoyaiba.init.KimetsunoyaibaModItems;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("kimetsunoyaiba")
public class KimetsunoyaibaMod {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "kimetsunoyaiba");
    public static final RegistryObject<MobEffect> DEMON = MOB_EFFECTS.register("demon", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8B0000));
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "kimetsunoyaiba");
    public static final RegistryObject<EntityType<LivingEntity>> UBUYASHIKI = ENTITY_TYPES.register("ubuyashiki", () -> new EntityType<>(LivingEntity::new, 0.6F, 1.8F));

    public KimetsunoyaibaMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        KimetsunoyaibaModItems.REGISTRY.register(bus);
        MOB_EFFECTS.register(bus);
        ENTITY_TYPES.register(bus);
    }
}
