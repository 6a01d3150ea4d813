// Stand-in for Kimetsu no Yaiba's item registry.
package net.mcreator.kimetsunoyaiba.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KimetsunoyaibaModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kimetsunoyaiba");
    private static final Tier NICHIRIN = new Tier() {
        public int m_6609_() { return 2000; }
        public float m_6624_() { return 8.0F; }
        public float m_6631_() { return 4.0F; }
        public int m_6604_() { return 3; }
        public int m_6601_() { return 15; }
        public Ingredient m_6282_() { return Ingredient.f_43901_; }
    };
    public static final RegistryObject<Item> NICHIRINSWORD_YORIICHI = REGISTRY.register("nichirinsword_yoriichi",
            () -> new SwordItem(NICHIRIN, 3, -2.4F, new Item.Properties()));
}
