// Stand-in for Minecraft's vanilla creative tab ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = new ResourceLocation("spawn_eggs");
}
