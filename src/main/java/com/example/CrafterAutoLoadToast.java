/*
 * Builds a notice that reports whether auto-load is on. The constructor fixes the flag,
 * method_1986 draws a sprite background, a crafter item icon and two lines of text, and
 * method_61989 flips the reported visibility once five seconds have passed since its first call.
 * show wraps all of this in one call to the given manager.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

@Environment(EnvType.CLIENT)
public class CrafterAutoLoadToast implements class_368 {
    private static final class_2960 BACKGROUND_SPRITE = class_2960.method_60656("toast/advancement");
    private static final long DISPLAY_TIME_MS = 5000;
    /**
     * Shared by every instance and returned from method_1987, so all instances report one and the
     * same object.
     */
    private static final Object TOKEN = new Object();

    private final boolean enabled;
    /**
     * -1 means method_61989 has not run yet; its first call stores that call's time here as the
     * start point.
     */
    private long firstDrawTime = -1;
    private class_369 wantedVisibility = class_369.field_2210;

    public CrafterAutoLoadToast(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public class_369 method_61988() {
        return this.wantedVisibility;
    }

    @Override
    public void method_61989(class_374 toastManager, long timeSinceLastVisible) {
        if (this.firstDrawTime == -1) {
            this.firstDrawTime = timeSinceLastVisible;
        }

        // Elapsed time is measured from the first update, not from zero: a first value of 120 and
        // a later 5120 give 5000, which meets the limit and switches the visibility to field_2209
        // for good.
        if (timeSinceLastVisible - this.firstDrawTime >= DISPLAY_TIME_MS) {
            this.wantedVisibility = class_369.field_2209;
        }
    }

    @Override
    public void method_1986(class_332 guiGraphics, class_327 font, long timeSinceLastVisible) {
        // Draw the advancement background
        guiGraphics.method_52706(class_10799.field_56883, BACKGROUND_SPRITE, 0, 0, this.method_29049(), this.method_29050());

        // Draw the crafter icon
        guiGraphics.method_51445(new class_1799(class_1802.field_46791), 8, 8);

        // Draw the texts
        class_2561 title = class_2561.method_43470("Crafter Presets");
        // The wording follows the flag given to the constructor and stays the same for the life of
        // the instance.
        class_2561 subtitle = class_2561.method_43470("Auto-Load: " + (this.enabled ? "Enabled" : "Disabled"));

        guiGraphics.method_51439(font, title, 30, 7, 0xFFFFFF00, false);  // Yellow title
        guiGraphics.method_51439(font, subtitle, 30, 18, 0xFFFFFFFF, false);  // White subtitle
    }

    @Override
    public Object method_1987() {
        return TOKEN;
    }

    public static void show(class_374 toastManager, boolean enabled) {
        toastManager.method_1999(new CrafterAutoLoadToast(enabled));
    }
}
