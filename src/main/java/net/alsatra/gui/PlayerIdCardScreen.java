/*
 * Renders a player card from a CompoundTag. The constructor copies every value out of the tag once
 * and sizes the card from the feat count and curse state. m_88315_ then draws, top to bottom, a
 * frame, an accent stripe colored by affiliation, two progress bars, text rows and the feat list.
 * drawBar and drawRow each return the next y, so rows stack without fixed positions, and
 * cardHeight must stay in step with what they add.
 */
package net.alsatra.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

/**
 * A single-page card showing a player's name, affiliation, regeneration and Sun mark
 * progress, kills, mark curse state and feats.
 */
public class PlayerIdCardScreen extends Screen {
    /**
     * Text starts 14 px in, and rows span CARD_WIDTH - 28 from there, which leaves a 14 px margin
     * on each side.
     */
    private static final int CARD_WIDTH = 260;

    /**
     * Colors are ARGB with full alpha. DEMON, SLAYER and HUMAN double as affiliation accents, and
     * DEMON and SUN as bar fills.
     */
    private static final int BORDER = 0xFF12121A;
    private static final int BACKGROUND = 0xFF23232E;
    private static final int PANEL = 0xFF1A1A24;
    private static final int LABEL = 0xFF8B93B0;
    private static final int VALUE = 0xFFF0F0F5;
    private static final int DEMON = 0xFFD64550;
    private static final int SLAYER = 0xFF4FA8D6;
    private static final int HUMAN = 0xFF9AA0A6;
    private static final int SUN = 0xFFE8A33D;
    private static final int BAR_TRACK = 0xFF101018;

    private final int cardHeight;

    private final String name;
    private final String affiliation;
    private final String kills;
    private final int regenLevel;
    private final boolean regenMastered;
    private final float regenProgress;
    private final int markLevel;
    private final float markProgress;
    private final int lostHearts;
    private final List<String> feats = new ArrayList<>();

    public PlayerIdCardScreen(CompoundTag record) {
        super(Component.m_237115_("screen.alsatra.id_card"));
        this.name = record.m_128461_("name");
        this.affiliation = record.m_128461_("affiliation");
        this.kills = record.m_128461_("kills");
        this.regenLevel = record.m_128451_("regenLevel");
        this.regenMastered = record.m_128471_("regenMastered");
        this.regenProgress = record.m_128457_("regenProgress");
        this.markLevel = record.m_128451_("markLevel");
        this.markProgress = record.m_128457_("markProgress");
        this.lostHearts = record.m_128451_("lostHearts");

        // Reads "feats" as a list of tag type 8, which is the NBT string type, and keeps each
        // entry's m_7916_() text in order.
        record.m_128437_("feats", 8).forEach(tag -> this.feats.add(tag.m_7916_()));
        // Height is a fixed 136, plus 10 per feat with at least one line kept for the no-feats
        // text, plus 12 when the curse row shows. Three feats and 2 lost hearts give 136 + 30 + 12
        // = 178.
        this.cardHeight = 136 + Math.max(1, this.feats.size()) * 10 + (this.lostHearts > 0 ? 12 : 0);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(graphics);

        // Centers the card. With a 400-wide window, left is (400 - 260) / 2 = 70.
        int left = (this.f_96543_ - CARD_WIDTH) / 2;
        int top = (this.f_96544_ - this.cardHeight) / 2;

        graphics.m_280509_(left - 1, top - 1, left + CARD_WIDTH + 1, top + this.cardHeight + 1, BORDER);
        graphics.m_280509_(left, top, left + CARD_WIDTH, top + this.cardHeight, BACKGROUND);

        int accent = affiliationColor();
        // The 4 px stripe on the left edge uses the same accent as the affiliation text below.
        graphics.m_280509_(left, top, left + 4, top + this.cardHeight, accent);

        int x = left + 14;
        int y = top + 12;

        graphics.m_280614_(this.f_96547_, Component.m_237113_(this.name).m_130940_(ChatFormatting.BOLD), x, y, VALUE, false);
        y += 11;
        graphics.m_280614_(this.f_96547_, Component.m_237113_(this.affiliation), x, y, accent, false);
        y += 14;

        // A 1 px divider spanning the same width as the rows and bars.
        graphics.m_280509_(x, y, left + CARD_WIDTH - 14, y + 1, PANEL);
        y += 8;

        y = drawBar(graphics, x, y,
                Component.m_237115_("screen.alsatra.id_card.regeneration"),
                regenLabel(), this.regenProgress, DEMON);
        y = drawBar(graphics, x, y,
                Component.m_237115_("screen.alsatra.id_card.sun_mark"),
                markLabel(), this.markProgress, SUN);

        y += 4;
        y = drawRow(graphics, x, y, Component.m_237115_("screen.alsatra.id_card.kills"),
                Component.m_237113_(this.kills));

        // Shown only when lostHearts > 0, which matches the 12 px that cardHeight adds in that
        // case.
        if (this.lostHearts > 0) {
            y = drawRow(graphics, x, y,
                    Component.m_237115_("screen.alsatra.id_card.mark_curse"),
                    Component.m_237113_(this.lostHearts + " / 20"));
        }

        y += 6;
        graphics.m_280614_(this.f_96547_, Component.m_237115_("screen.alsatra.id_card.feats"), x, y, LABEL, false);
        y += 11;
        // An empty list still takes one line, matching the minimum of 1 in cardHeight.
        if (this.feats.isEmpty()) {
            graphics.m_280614_(this.f_96547_, Component.m_237115_("screen.alsatra.id_card.no_feats"), x + 6, y, HUMAN, false);
        } else {
            for (String feat : this.feats) {
                graphics.m_280614_(this.f_96547_, Component.m_237113_("- " + feat), x + 6, y, SUN, false);
                y += 10;
            }
        }

        // Called last, so anything the base screen draws sits on top of the card.
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }

    private int drawBar(GuiGraphics graphics, int x, int y, Component label, Component value, float progress, int fillColor) {
        // Puts the label at the left and right-aligns the value by subtracting its width from
        // right. A 4 px track sits 11 px lower. progress is clamped to 0..1 before scaling: on a
        // 232 px track, 0.5 fills 116 px and 1.7 fills all 232. The method advances y by 23 px in
        // total.
        int right = x + CARD_WIDTH - 28;
        graphics.m_280614_(this.f_96547_, label, x, y, LABEL, false);
        graphics.m_280614_(this.f_96547_, value, right - this.f_96547_.m_92852_(value), y, VALUE, false);

        y += 11;
        graphics.m_280509_(x, y, right, y + 4, BAR_TRACK);
        int filled = (int) ((right - x) * Math.max(0.0F, Math.min(1.0F, progress)));
        if (filled > 0) {
            graphics.m_280509_(x, y, x + filled, y + 4, fillColor);
        }
        return y + 12;
    }

    private int drawRow(GuiGraphics graphics, int x, int y, Component label, Component value) {
        // Same right-aligned label and value layout as drawBar without the bar, advancing y by 12
        // px.
        int right = x + CARD_WIDTH - 28;
        graphics.m_280614_(this.f_96547_, label, x, y, LABEL, false);
        graphics.m_280614_(this.f_96547_, value, right - this.f_96547_.m_92852_(value), y, VALUE, false);
        return y + 12;
    }

    private Component regenLabel() {
        // Mastered text replaces the level. Otherwise the level is shown one-based, so a stored 0
        // reads as 1.
        if (this.regenMastered) {
            return Component.m_237115_("screen.alsatra.id_card.mastered");
        }
        return Component.m_237110_("screen.alsatra.id_card.level", this.regenLevel + 1);
    }

    private Component markLabel() {
        return Component.m_237110_("screen.alsatra.id_card.level", this.markLevel + 1);
    }

    private int affiliationColor() {
        // The affiliation is matched exactly and case-sensitively, and any other string gets the
        // HUMAN grey.
        if ("Demon".equals(this.affiliation)) {
            return DEMON;
        }
        if ("Demon Slayer".equals(this.affiliation)) {
            return SLAYER;
        }
        return HUMAN;
    }

    @Override
    public boolean m_7043_() {
        // Opening the card does not pause the game.
        return false;
    }
}
