// Stand-in for Kimetsu no Yaiba's Sun swing.
package net.mcreator.kimetsunoyaiba.procedures;

import net.minecraft.world.entity.Entity;

public class SwingHiProcedure {
    public static void execute(Entity entity) {
        entity.getPersistentData().m_128359_("color1", "1.0 0.35 0.0 1");
        entity.getPersistentData().m_128359_("color2", "1.0 0.85 0.3 1");
        entity.getPersistentData().m_128359_("color3", "minecraft:flame");
        SwingBaseProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }
}
