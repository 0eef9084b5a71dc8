// Stand-in for Fabric API's ScreenEvents; the stand-in screens fire AFTER_INIT at the end of init and
// their own afterTick event after each tick.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>(listeners -> (client, screen, width, height) ->
        listeners.forEach(l -> l.afterInit(client, screen, width, height)));

    public static Event<AfterTick> afterTick(class_437 screen) {
        return screen.afterTickEvent;
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    @FunctionalInterface
    public interface AfterTick {
        void afterTick(class_437 screen);
    }
}
