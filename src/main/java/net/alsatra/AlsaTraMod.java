/*
 * Entry point for the "alsatra" mod. The constructor fetches the mod event bus and hands it to the
 * item, creative tab and mob effect registrars. It then adds a common-setup listener, registers
 * this instance on the global Forge bus, and registers the gamerules. Network packets are
 * registered later, from the common-setup callback.
 */
package net.alsatra;

import net.alsatra.core.init.ModCreativeModeTabs;
import net.alsatra.core.init.ModItems;
import net.alsatra.core.init.ModMobEffects;
import net.alsatra.gamerules.ModGamerules;
import net.alsatra.network.PacketHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("alsatra")
public class AlsaTraMod {
    public static final String MODID = "alsatra";

    public AlsaTraMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрация предметов
        ModItems.register(modEventBus);

        // Регистрация вкладок (Creative Mode Tab)
        ModCreativeModeTabs.register(modEventBus);

        // Регистрация мобэффектов (Mob Effects)
        ModMobEffects.register(modEventBus);

        // Сетап общий
        modEventBus.addListener(this::commonSetup);

        // Регистрация на ForgeBus
        MinecraftForge.EVENT_BUS.register(this);

        // Регистрация gamerule
        ModGamerules.register();
    }

    /**
     * Runs after the constructor, once the common setup event fires, so packet registration
     * happens after the registrars above are attached.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        PacketHandler.register();
    }
}
