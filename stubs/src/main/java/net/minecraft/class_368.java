// Stand-in for Minecraft's toast.
package net.minecraft;

public interface class_368 {
    class_369 method_61988();

    void method_61989(class_374 toastManager, long time);

    void method_1986(class_332 graphics, class_327 font, long time);

    default Object method_1987() {
        // The game gives a shared token object here, not null.
        return null;
    }

    default int method_29049() {
        return 160;
    }

    default int method_29050() {
        return 32;
    }

    enum class_369 {
        field_2210,
        field_2209
    }
}
