// Stand-in for Minecraft's font: a fixed six pixels a character.
package net.minecraft;

public class class_327 {
    public int width(class_2561 text) {
        // The game's glyphs vary in width.
        return text.getString().length() * 6;
    }
}
