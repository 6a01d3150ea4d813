// Stand-in for Minecraft's client; the GUI is 427 x 240 (854 x 480 at GUI scale 2).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final LocalPlayer f_91074_;
    public Screen f_91080_;
    public double mouseX;
    public double mouseY;
    private final Window window = new Window();
    private final MinecraftServer server;

    public Minecraft(MinecraftServer server) {
        this.server = server;
        this.f_91074_ = new LocalPlayer(new Level(true, server.level.m_46469_(), null), server.player);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * The old screen gets no removed() call here, and null stays null; Minecraft calls removed()
     * and may open a title or death screen instead.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        if (f_91080_ != null) f_91080_.m_88315_(graphics, (int) mouseX, (int) mouseY, 0.0F);
        return graphics;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        render();
    }
}
