// Stand-in for Minecraft's key mapping: a key that, pressed with no screen open, adds a click that
// method_1436 consumes, one a press.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    public class_304(String name, class_3675.class_307 type, int key, class_11900 category) {
        this.key = key;
    }

    public static void click(int key) {
        for (class_304 mapping : ALL) {
            if (mapping.key == key) mapping.clicks++;
        }
    }

    public boolean method_1436() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean method_1417(int key) {
        return this.key == key;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
