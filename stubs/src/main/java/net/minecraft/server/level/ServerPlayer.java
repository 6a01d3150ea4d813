// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemCooldowns;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Messages, sounds and particles end up here as text lines instead of going to a client as in
     * Minecraft.
     */
    public final List<String> seen = new ArrayList<>();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(ServerLevel level, GameProfile profile) {
        super(level, profile, new Inventory(), new ItemCooldowns());
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    public void m_213846_(Component message) {
        seen.add("chat: " + describe(message));
    }

    public void m_5661_(Component message, boolean actionBar) {
        seen.add((actionBar ? "action bar: " : "chat: ") + describe(message));
    }

    private static String describe(Component message) {
        StringBuilder out = new StringBuilder(message.getString());
        for (Component part : message.getSiblings()) {
            Style style = part.getStyle();
            if (style.clickEvent() != null) out.append(" [click: ").append(style.clickEvent().value()).append(']');
            if (style.hoverEvent() != null) out.append(" [hover: ").append(((Component) style.hoverEvent().value()).getString()).append(']');
        }
        return out.toString();
    }
}
