// Stand-in for Minecraft's registry keys; the creative tab registry is named by the registry itself.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
