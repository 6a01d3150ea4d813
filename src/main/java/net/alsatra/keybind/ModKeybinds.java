/*
 * Registers four client key mappings and turns presses of two of them into packets for the server.
 * The outer class listens on the mod bus for registration. The nested class listens on the default
 * bus for raw key events. The static mappings are null until registerKeys runs, so key input
 * handled before registration would fail.
 */
package net.alsatra.keybind;

import com.mojang.blaze3d.platform.InputConstants;

import net.alsatra.network.PacketHandler;
import net.alsatra.network.RegenKeyMessage;
import net.alsatra.network.SustainRegenMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "alsatra", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeybinds {
    public static final String KEY_CATEGORY = "key.categories.alsatra";

    /**
     * Set once in registerKeys; read by the input handler.
     */
    public static KeyMapping regenerationKey;
    public static KeyMapping sustainKey;
    public static KeyMapping skillWheelKey;
    public static KeyMapping generalWheelKey;

    /**
     * Default keys are R, G, left Alt and X, all grouped under KEY_CATEGORY.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        regenerationKey = new KeyMapping("key.alsatra.regeneration", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, KEY_CATEGORY);
        event.register(regenerationKey);

        sustainKey = new KeyMapping("key.alsatra.sustain_regeneration", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, KEY_CATEGORY);
        event.register(sustainKey);

        skillWheelKey = new KeyMapping("key.alsatra.skill_wheel", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_ALT, KEY_CATEGORY);
        event.register(skillWheelKey);

        generalWheelKey = new KeyMapping("key.alsatra.general_wheel", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, KEY_CATEGORY);
        event.register(generalWheelKey);
    }

    /**
     * This nested subscriber has no bus argument, so it gets game events such as InputEvent.Key
     * rather than the mod-bus registration event.
     */
    @Mod.EventBusSubscriber(modid = "alsatra", value = Dist.CLIENT)
    public static class InputEventHandler {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Ignores input while the client's f_91074_ field is null, so no packets are sent
            // then.
            if (Minecraft.m_91087_().f_91074_ == null) return;

            // Each press sends RegenKeyMessage(true), and the sustain key sends its message the
            // same way.
            if (regenerationKey.m_90859_())
                PacketHandler.sendToServer(new RegenKeyMessage(true));

            if (sustainKey.m_90859_())
                PacketHandler.sendToServer(new SustainRegenMessage());

            // A release is found by matching the raw GLFW key code against the current
            // regeneration binding, so it still works after a rebind. The press and release pair
            // lets the server track holding the key.
            if (event.getAction() == GLFW.GLFW_RELEASE && event.getKey() == regenerationKey.getKey().m_84873_())
                PacketHandler.sendToServer(new RegenKeyMessage(false));
        }

    }

}
