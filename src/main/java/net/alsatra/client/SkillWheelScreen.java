/*
 * Builds a client wheel of forms by repeatedly running ChangeBreathProcedure on a copy of the held
 * stack and recording each select value with its select_name. The forms are ordered by select, and
 * each sector is labelled with select plus one. selectIndex maps a sector slot back to its select,
 * so a pick sends the form's select rather than the slot to the server. The sector whose select
 * equals the stack's select at opening is marked as current.
 */
package net.alsatra.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.alsatra.network.PacketHandler;
import net.alsatra.network.WheelPickMessage;
import net.mcreator.kimetsunoyaiba.procedures.ChangeBreathProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Колесо техник дыхания. Формы собираются прогоном ChangeBreathProcedure на копии
 * предмета в руке; текущий select при открытии отмечается.
 */
@OnlyIn(Dist.CLIENT)
public class SkillWheelScreen extends WheelScreen {

	/**
	 * Caps both the probing loop and the range of select values kept by sorted, so forms with
	 * select 64 or above are dropped.
	 */
	private static final int MAX_PROBE = 64;

	private final int[] selectIndex;

	public SkillWheelScreen() {
		super(Component.m_237115_("alsatra.wheel.skill"));
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		ItemStack held = player.m_21205_();
		// The stored value is rounded to the nearest int so it can be compared with the probed
		// select keys.
		int currentSelect = (int) Math.round(held.m_41784_().m_128459_("select"));
		Map<Integer, String> forms = probe(player, held);
		this.selectIndex = new int[forms.size()];
		int slot = 0;
		for (Map.Entry<Integer, String> form : forms.entrySet()) {
			selectIndex[slot] = form.getKey();
			if (form.getKey() == currentSelect) {
				// If no probed form matches, current stays -1 and no sector is marked.
				this.current = slot;
			}
			entries.add(new Entry(shortName(form.getKey()), Component.m_237113_(form.getValue()), null));
			slot++;
		}
	}

	/** Список форм: пустое имя или повторный select (зацикливание) означает конец. */
	private static Map<Integer, String> probe(LocalPlayer player, ItemStack held) {
		Map<Integer, String> forms = new LinkedHashMap<>();
		ItemStack copy = held.m_41777_();
		for (int guard = 0; guard < MAX_PROBE; guard++) {
			ChangeBreathProcedure.execute(player, copy);
			int select = (int) Math.round(copy.m_41784_().m_128459_("select"));
			String name = copy.m_41784_().m_128461_("select_name");
			if (name.isEmpty() || forms.containsKey(select)) {
				break;
			}
			forms.put(select, name);
		}
		return sorted(forms);
	}

	/** Упорядочивает формы по возрастанию select. */
	private static Map<Integer, String> sorted(Map<Integer, String> forms) {
		Map<Integer, String> ordered = new LinkedHashMap<>();
		// Example: probing yields selects 2, 0, 1, this loop orders them 0, 1, 2, and the sectors
		// read 1, 2, 3.
		for (int select = 0; select < MAX_PROBE; select++) {
			if (forms.containsKey(select)) {
				ordered.put(select, forms.get(select));
			}
		}
		return ordered;
	}

	/** Сектор подписывает просто номер, полное имя формы всплывает в центре под курсором. */
	private static Component shortName(int select) {
		return Component.m_237113_(String.valueOf(select + 1));
	}

	@Override
	protected void onPicked(int slot) {
		PacketHandler.sendToServer(new WheelPickMessage(WheelPickMessage.KIND_FORM, selectIndex[slot]));
	}

	@Override
	protected Component emptyHint() {
		return Component.m_237115_("alsatra.wheel.skill.empty");
	}
}
