/*
 * Client-side wheel offering a fixed list of abilities, where each entry takes its short and full
 * label from one translation key and its hint from that key plus ".hint", and a pick tells the
 * server the chosen slot tagged as an ability.
 */
package net.alsatra.client;

import net.alsatra.network.PacketHandler;
import net.alsatra.network.WheelPickMessage;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GeneralWheelScreen extends WheelScreen {

	private static final String[] ABILITIES = {"regeneration", "sun_mark", "id_card"};

	public GeneralWheelScreen() {
		super(Component.m_237115_("alsatra.wheel.general"));
		for (String id : ABILITIES) {
			entries.add(new Entry(Component.m_237115_("alsatra.wheel.ability." + id),
					Component.m_237115_("alsatra.wheel.ability." + id),
					Component.m_237115_("alsatra.wheel.ability." + id + ".hint")));
		}
	}

	@Override
	protected void onPicked(int slot) {
		// The slot index is sent unchanged, so the server sees the position in ABILITIES.
		PacketHandler.sendToServer(new WheelPickMessage(WheelPickMessage.KIND_ABILITY, slot));
	}

	@Override
	protected Component emptyHint() {
		return Component.m_237115_("alsatra.wheel.general");
	}
}
