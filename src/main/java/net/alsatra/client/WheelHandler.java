/*
 * Opens a wheel screen while that wheel's key is held and closes it on release, checked once per
 * client tick for two wheels. Each wheel keeps a latch flag that onClientTick passes into tick and
 * stores back. held reads the physical key or mouse button state straight from GLFW.
 */
package net.alsatra.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.function.Supplier;

import net.alsatra.keybind.ModKeybinds;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Открывает колесо, пока зажата его клавиша, и закрывает при отпускании.
 * Состояние клавиши опрашивается напрямую через GLFW; каждое колесо живёт на своём latch.
 */
@Mod.EventBusSubscriber(modid = "alsatra", value = Dist.CLIENT)
public class WheelHandler {

	/**
	 * True from the tick a wheel was opened until its key is released. This stops the wheel
	 * reopening during the same hold if it was closed some other way.
	 */
	private static boolean generalLatched;
	private static boolean skillLatched;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Minecraft minecraft = Minecraft.m_91087_();
			// Both wheels are skipped while this field is null.
			if (minecraft.f_91074_ != null) {
				generalLatched = tick(minecraft, ModKeybinds.generalWheelKey, GeneralWheelScreen.class,
						GeneralWheelScreen::new, generalLatched);
				skillLatched = tick(minecraft, ModKeybinds.skillWheelKey, SkillWheelScreen.class,
						SkillWheelScreen::new, skillLatched);
			}
		}
	}

	private static boolean tick(Minecraft minecraft, KeyMapping mapping,
			Class<? extends Screen> owner, Supplier<Screen> factory, boolean latched) {
		// A mapping that is not yet set leaves the latch unchanged.
		if (mapping == null)
			return latched;
		// сбрасываем накопленные нажатия
		while (mapping.m_90859_()) {
		}
		// Only a screen of this wheel's own class counts as open, so the other wheel's screen is
		// never closed here.
		boolean open = owner.isInstance(minecraft.f_91080_);
		if (!held(minecraft, mapping)) {
			if (open) {
				minecraft.f_91080_.m_7379_();
			}
			// Releasing the key always clears the latch, so the next press can open the wheel
			// again.
			return false;
		}
		// For example: press with no screen shown opens the wheel and returns true. If the wheel
		// is closed while the key is still held, latched stays true and it does not reopen. Any
		// other open screen also blocks opening.
		if (!latched && !open && minecraft.f_91080_ == null) {
			minecraft.m_91152_(factory.get());
			return true;
		}
		return latched;
	}

	private static boolean held(Minecraft minecraft, KeyMapping mapping) {
		InputConstants.Key key = mapping.getKey();
		long window = minecraft.m_91268_().m_85439_();
		return switch (key.m_84868_()) {
			// A key code equal to that of InputConstants.f_84822_ counts as not held. Mouse
			// buttons must read GLFW_PRESS, and any other key type is never held.
			case KEYSYM ->
				key.m_84873_() != InputConstants.f_84822_.m_84873_() && InputConstants.m_84830_(window, key.m_84873_());
			case MOUSE -> GLFW.glfwGetMouseButton(window, key.m_84873_()) == GLFW.GLFW_PRESS;
			default -> false;
		};
	}
}
