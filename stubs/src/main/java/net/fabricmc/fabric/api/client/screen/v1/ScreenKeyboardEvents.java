// Stand-in for Fabric API's ScreenKeyboardEvents; a stand-in screen fires afterKeyPress after it took a key.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenKeyboardEvents {
    public static Event<AfterKeyPress> afterKeyPress(class_437 screen) {
        return screen.afterKeyPressEvent;
    }

    @FunctionalInterface
    public interface AfterKeyPress {
        void afterKeyPress(class_437 screen, int key);
    }
}
