/*
 * Registers the mod's three items in the "alsatra" namespace through a deferred register. Each
 * RegistryObject is valid only after register has attached ITEMS to the mod event bus and
 * registration has run.
 */
package net.alsatra.core.init;

import net.alsatra.item.DemonSunNichirinItem;
import net.alsatra.item.PlayerIdCardItem;
import net.alsatra.item.SunBreathingMarkItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "alsatra");

    /**
     * The id string becomes the item's registry name, so changing it renames the item.
     */
    public static final RegistryObject<Item> SUN_BREATHING_MARK = ITEMS.register("sun_breathing_mark", SunBreathingMarkItem::new);
    public static final RegistryObject<Item> PLAYER_ID_CARD = ITEMS.register("player_id_card", PlayerIdCardItem::new);
    public static final RegistryObject<Item> DEMON_SUN_NICHIRIN = ITEMS.register("demon_sun_nichirin", DemonSunNichirinItem::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
