// Stand-in for Forge's key mapping registration event.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> registered = new ArrayList<>();

    /**
     * Only lists it; Forge adds it to game options.
     */
    public void register(KeyMapping mapping) {
        registered.add(mapping);
    }
}
