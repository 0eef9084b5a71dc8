// Stand-in for Minecraft's GUI graphics: records what is drawn, one line each, so the host can print a
// screen. Like the game, it draws no text whose colour has zero alpha, and a sprite missing from
// assets/<namespace>/textures/gui/sprites/ shows as the missing-texture mark.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_52706(String pipeline, class_2960 sprite, int x, int y, int width, int height) {
        String path = "assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
        boolean found = class_332.class.getClassLoader().getResource(path) != null;
        drawn.add((found ? "sprite " + sprite : "missing-texture mark for " + sprite) + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void method_51445(class_1799 stack, int x, int y) {
        drawn.add("item " + stack + " at " + x + "," + y);
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) drawn.add(String.format("text \"%s\" at %d,%d colour #%08X", text.getString(), x, y, color));
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_51439(font, text, centerX - font.width(text) / 2, y, color, true);
    }
}
