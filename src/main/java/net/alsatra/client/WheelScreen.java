/*
 * Abstract base for radial pick screens: subclasses fill entries, may set current, and implement
 * onPicked and emptyHint. Each render recomputes hovered from the mouse through slotAt, draws one
 * ring sector and label per entry, and then the centre text. A left click or closing the screen
 * calls pick, which forwards the hovered slot to onPicked at most once per screen through the
 * settled flag.
 */
package net.alsatra.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

/**
 * Общая круговая оболочка: кольцо секторов, подсветка под курсором,
 * выбор кликом ЛКМ или закрытием экрана. В центре виден текст слота под курсором,
 * а когда курсор вне кольца — заголовок и подсказка по управлению.
 * Текущая форма отмечена кромкой цвета ACCENT, наведенный сектор — кромкой EDGE.
 */
@OnlyIn(Dist.CLIENT)
public abstract class WheelScreen extends Screen {

	/**
	 * Ring radii in scaled screen pixels; slotAt accepts points from INNER up to OUTER +
	 * HOVER_GROW + 12, a little beyond the drawn hover edge.
	 */
	private static final float INNER = 46f;
	private static final float OUTER = 116f;
	private static final float HOVER_GROW = 8f;
	private static final float GAP = 1.2f;
	private static final int SMOOTH = 4;

	protected static final int FILL = 0xC0140F12;
	protected static final int FILL_HOVER = 0xE0522026;
	protected static final int FILL_CURRENT = 0xD0301418;
	protected static final int EDGE = 0xFFE8A33D;
	protected static final int TEXT = 0xFFF2ECE4;
	protected static final int TEXT_DIM = 0xFF9A8F8A;
	protected static final int ACCENT = 0xFFD64550;

	public record Entry(Component shortName, Component fullName, Component hint) {}

	protected final List<Entry> entries = new ArrayList<>();
	/**
	 * Index of the entry marked as already active, or -1 for none.
	 */
	protected int current = -1;

	private int hovered = -1;
	/**
	 * Set once a pick has been sent or Escape was pressed; after that pick does nothing.
	 */
	private boolean settled;

	protected WheelScreen(Component title) {
		super(title);
	}

	protected abstract void onPicked(int slot);

	protected abstract Component emptyHint();

	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && pick()) {
			return true;
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public void m_7379_() {
		// Closing by any path other than Escape sends the slot under the cursor, if there is one.
		pick();
		super.m_7379_();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape закрывает колесо без выбора
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// settled is set before m_7379_, so the pick call inside it returns false and nothing
			// is sent.
			settled = true;
			m_7379_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	private boolean pick() {
		if (settled || hovered < 0 || hovered >= entries.size()) {
			return false;
		}
		settled = true;
		onPicked(hovered);
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280024_(0, 0, f_96543_, f_96544_, 0x60000000, 0xA0000000);

		float cx = f_96543_ / 2f;
		float cy = f_96544_ / 2f;

		// An empty wheel skips slotAt and the ring, so hovered is not updated here and pick finds
		// no slot.
		if (entries.isEmpty()) {
			graphics.m_280653_(f_96547_, emptyHint(), (int) cx, (int) cy - 4, TEXT_DIM);
			super.m_88315_(graphics, mouseX, mouseY, partialTick);
			return;
		}

		hovered = slotAt(mouseX - cx, mouseY - cy);

		// Example with 3 entries: slice is 120, and slot 0 spans -149.4 to -30.6 degrees after the
		// gap, so it is centred straight up because screen y grows downward.
		float slice = 360f / entries.size();
		for (int i = 0; i < entries.size(); i++) {
			boolean hover = i == hovered;
			boolean cur = i == current;
			float start = angleOf(i, slice) + GAP / 2;
			float end = start + slice - GAP;
			float outer = hover ? OUTER + HOVER_GROW : OUTER;
			int fill = hover ? FILL_HOVER : (cur ? FILL_CURRENT : FILL);
			sector(graphics, cx, cy, INNER, outer, start, end, fill);
			// A 2 pixel band at the outer edge marks the hovered sector with EDGE or the current
			// one with ACCENT; hover wins when both apply.
			if (hover || cur) {
				sector(graphics, cx, cy, outer - 2f, outer, start, end, hover ? EDGE : ACCENT);
			}
			label(graphics, cx, cy, i, slice, hover);
		}

		center(graphics, (int) cx, (int) cy);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	private void label(GuiGraphics graphics, float cx, float cy, int index, float slice, boolean hover) {
		double radians = Math.toRadians(angleOf(index, slice) + slice / 2);
		float r = (INNER + OUTER) / 2;
		int lx = (int) (cx + Math.cos(radians) * r);
		int ly = (int) (cy + Math.sin(radians) * r);
		// The width budget is the ring circumference at radius 81 shared among the entries, minus
		// 8 and at least 40; with 3 entries that is about 508.9 / 3 - 8 = 161 pixels.
		int room = (int) Math.max(40, (2 * Math.PI * r) / entries.size() - 8);
		String text = f_96547_.m_92834_(entries.get(index).shortName().getString(), room);
		graphics.m_280056_(f_96547_, text, lx - f_96547_.m_92895_(text) / 2, ly - 4, hover ? TEXT : TEXT_DIM, true);
	}

	private void center(GuiGraphics graphics, int cx, int cy) {
		if (hovered >= 0 && hovered < entries.size()) {
			Entry entry = entries.get(hovered);
			graphics.m_280653_(f_96547_, entry.fullName(), cx, cy - 8, TEXT);
			if (entry.hint() != null) {
				graphics.m_280653_(f_96547_, entry.hint(), cx, cy + 5, TEXT_DIM);
			} else if (hovered == current) {
				graphics.m_280653_(f_96547_, Component.m_237115_("alsatra.wheel.current"), cx, cy + 5, ACCENT);
			}
			return;
		}
		// With nothing hovered, the title is shown and the control hint is drawn below it at 0.7
		// scale in a translated pose centred on (cx, cy + 5).
		graphics.m_280653_(f_96547_, f_96539_, cx, cy - 8, TEXT);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(cx, cy + 5, 0);
		graphics.m_280168_().m_85841_(0.7f, 0.7f, 1f);
		graphics.m_280653_(f_96547_, Component.m_237115_("alsatra.wheel.hint"), 0, 0, TEXT_DIM);
		graphics.m_280168_().m_85849_();
	}

	private static float angleOf(int index, float slice) {
		// Offset back by half a slice so that sector 0 is centred on -90 degrees.
		return -90f - slice / 2 + slice * index;
	}

	private int slotAt(double dx, double dy) {
		double radius = Math.sqrt(dx * dx + dy * dy);
		if (radius < INNER || radius > OUTER + HOVER_GROW + 12) {
			return -1;
		}
		float slice = 360f / entries.size();
		// Angles are measured from sector 0's start and wrapped into 0..360; with 3 entries a
		// point straight above gives atan2 -90, minus -150 is 60, and 60 / 120 selects slot 0.
		double degrees = Math.toDegrees(Math.atan2(dy, dx)) - angleOf(0, slice);
		degrees = ((degrees % 360) + 360) % 360;
		return Math.min((int) (degrees / slice), entries.size() - 1);
	}

	private static void sector(GuiGraphics graphics, float cx, float cy, float inner, float outer, float start, float end,
			int argb) {
		float a = (argb >> 24 & 255) / 255f;
		float r = (argb >> 16 & 255) / 255f;
		float g = (argb >> 8 & 255) / 255f;
		float b = (argb & 255) / 255f;
		Matrix4f pose = graphics.m_280168_().m_85850_().m_252922_();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShader(GameRenderer::m_172811_);
		Tesselator tesselator = Tesselator.m_85913_();
		BufferBuilder buffer = tesselator.m_85915_();
		buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
		// Arc segments scale with the angle, at least 2; a 118.8 degree sector gets 29 steps, so
		// 30 pairs of outer and inner vertices form the triangle strip.
		int steps = Math.max(2, (int) ((end - start) / SMOOTH));
		for (int step = 0; step <= steps; step++) {
			double radians = Math.toRadians(start + (end - start) * step / steps);
			float cos = (float) Math.cos(radians);
			float sin = (float) Math.sin(radians);
			buffer.m_252986_(pose, cx + cos * outer, cy + sin * outer, 0).m_85950_(r, g, b, a).m_5752_();
			buffer.m_252986_(pose, cx + cos * inner, cy + sin * inner, 0).m_85950_(r, g, b, a).m_5752_();
		}
		tesselator.m_85914_();
		RenderSystem.disableBlend();
	}

}
