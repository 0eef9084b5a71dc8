// Stand-in for Minecraft's screen: init sets the size and rebuilds the widgets, then fires Fabric's
// AFTER_INIT; the screen takes keys (Escape closes it) before its afterKeyPress listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    public static final int KEY_ESCAPE = 256;
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    public final List<class_4185> widgets = new ArrayList<>();
    public Event<ScreenEvents.AfterTick> afterTickEvent;
    public Event<ScreenKeyboardEvents.AfterKeyPress> afterKeyPressEvent;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.font;
        widgets.clear();
        afterTickEvent = new Event<>(listeners -> screen -> listeners.forEach(l -> l.afterTick(screen)));
        afterKeyPressEvent = new Event<>(listeners -> (screen, key) -> listeners.forEach(l -> l.afterKeyPress(screen, key)));
        method_25426();
        // Fabric also fires BEFORE_INIT ahead of the screen's own init; this stub fires only
        // AFTER_INIT.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_4185 widget : widgets) {
            widget.render(graphics, field_22793);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void tick() {
        afterTickEvent.invoker().afterTick(this);
    }

    public void pressKey(int key) {
        // Escape always closes here, where the game first asks shouldCloseOnEsc and Fabric's allow
        // and before key events run first.
        if (key == KEY_ESCAPE) method_25419();
        afterKeyPressEvent.invoker().afterKeyPress(this, key);
    }
}
