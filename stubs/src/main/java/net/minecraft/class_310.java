// Stand-in for the Minecraft client: the player, level, open screen and hit result, the task queue
// behind execute, and the host's own tick, key press and frames.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_757 field_1773 = new class_757();
    public final class_1144 soundManager = new class_1144();
    public final class_327 font = new class_327();
    private final class_374 toasts = new class_374();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_374 method_1566() {
        return toasts;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // The size is fixed at 427x240 here; the game passes the window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Runs the queued tasks, ticks the open screen, then fires END_CLIENT_TICK. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        if (field_1755 != null) field_1755.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** With a screen open the screen takes the key; else every key mapping bound to it gets a click. */
    public void pressKey(int key) {
        if (field_1755 != null) {
            field_1755.pressKey(key);
        } else {
            class_304.click(key);
        }
    }

    /** Draws a world frame and returns its buffers. */
    public class_4597 renderWorld() {
        class_4597 buffers = new class_4597();
        if (field_1687 != null) WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), buffers));
        return buffers;
    }

    /** Draws the open screen and the toasts at this time (milliseconds) and returns what was drawn. */
    public class_332 renderGui(long time) {
        class_332 graphics = new class_332();
        if (field_1755 != null) field_1755.method_25394(graphics, 0, 0, 0);
        toasts.render(graphics, font, time);
        return graphics;
    }
}
