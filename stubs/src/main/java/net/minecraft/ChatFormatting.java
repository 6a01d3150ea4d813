// Stand-in for Minecraft's text colours and formats.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GRAY, BOLD
}
