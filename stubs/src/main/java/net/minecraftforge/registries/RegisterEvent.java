// Stand-in for Forge's registry event, posted on each mod bus when the registries fill.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
