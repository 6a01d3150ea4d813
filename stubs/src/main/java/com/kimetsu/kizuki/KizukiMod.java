// Stand-in for kizukimod's mod class.
package com.kimetsu.kizuki;

import net.minecraftforge.fml.common.Mod;

@Mod("kizukimod")
public class KizukiMod {
}
