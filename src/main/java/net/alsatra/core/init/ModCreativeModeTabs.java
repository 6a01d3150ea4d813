/*
 * Declares the mod's only creative tab through a deferred register and orders it after a vanilla
 * tab. The sun breathing mark is its icon, and it lists three mod items. register must be given
 * the mod event bus before registries fire. The icon and contents lambdas call get() on ModItems
 * entries, so ModItems must be registered too.
 */
package net.alsatra.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "alsatra");

    public static final RegistryObject<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_("itemGroup.alsatra.main"))
            .m_257737_(() -> new ItemStack(ModItems.SUN_BREATHING_MARK.get()))
            .m_257501_((parameters, output) -> {
                // Items appear in the tab in the order of these lines, and a new item shows up
                // only if it gets a line here.
                output.m_246326_(ModItems.SUN_BREATHING_MARK.get());
                output.m_246326_(ModItems.PLAYER_ID_CARD.get());
                output.m_246326_(ModItems.DEMON_SUN_NICHIRIN.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
