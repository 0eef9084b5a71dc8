// Stand-in for Minecraft's toast manager: each frame updates a queued toast with the frame's time,
// drops it once it asks to be hidden, else draws it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_368> toasts = new ArrayList<>();

    public void method_1999(class_368 toast) {
        toasts.add(toast);
    }

    public void render(class_332 graphics, class_327 font, long time) {
        // Every toast draws here; the game shows only a few at once.
        toasts.removeIf(toast -> {
            toast.method_61989(this, time);
            if (toast.method_61988() == class_368.class_369.field_2209) return true;
            toast.method_1986(graphics, font, time);
            return false;
        });
    }
}
