// Stand-in for Minecraft's client main, run by the stand-in launcher after the mod booted: the
// example. It plays a player at a crafter and prints what the screen shows.
package net.minecraft.client.main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_12249;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8881;
import net.minecraft.class_8898;

public class Main {
    public static final class_2338 CRAFTER_POS = new class_2338(0, 64, 2);

    /**
     * The arguments are ignored here, unlike Minecraft's client main, which reads them to start
     * the game.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = createClient();
        class_1661 inventory = client.field_1724.inventory;
        class_8898 screen = openCrafter(client, new class_8881(inventory));
        System.out.println("== Crafter screen ==");
        show(client, 0);

        System.out.println("== Disable slots 0, 4 and 8, click Save ==");
        screen.clickSlot(0);
        screen.clickSlot(4);
        screen.clickSlot(8);
        screen.widgets.get(0).click();

        System.out.println("== Another crafter, slot 4 holding stone, press J ==");
        class_8881 other = new class_8881(inventory);
        other.setSlotDisabled(2, true);
        other.grid[4] = new class_1799(class_1802.STONE, 5);
        openCrafter(client, other);
        client.pressKey(74);
        System.out.println("  grid: " + other + "\n  inventory: " + inventory);

        System.out.println("== Screen closed, F9, a frame ==");
        client.pressKey(class_437.KEY_ESCAPE);
        client.pressKey(298);
        client.tick();
        show(client, 0);

        System.out.println("== Settings (` key): auto-load, auto-exit and silent mode switched on ==");
        client.pressKey(96);
        client.tick();
        for (int i = 0; i < 3; i++) {
            class_4185 toggle = client.field_1755.widgets.get(i);
            if (toggle.getMessage().getString().endsWith("OFF")) toggle.click();
        }
        show(client, 5000);
        client.pressKey(class_437.KEY_ESCAPE);

        System.out.println("== A crafter differing from the preset in three slots, four ticks ==");
        client.soundManager.played.clear();
        class_8881 third = new class_8881(inventory);
        openCrafter(client, third);
        for (int i = 0; i < 4; i++) {
            client.tick();
        }
        System.out.println("  grid: " + third + "\n  screen closed: " + (client.field_1755 == null) + "\n  sounds played: " + client.soundManager.played);

        System.out.println("== A world frame, the camera at 0.5, 65.5, -1.5 ==");
        client.field_1773.method_19418().position = new class_243(0.5, 65.5, -1.5);
        client.renderWorld().method_73477(class_12249.method_76015()).drawn.forEach(box -> System.out.println("  drawn: " + box));

        System.out.println("== The crafter broken, 20 ticks ==");
        client.field_1687.setBlock(CRAFTER_POS, class_2246.STONE);
        for (int i = 0; i < 20; i++) {
            client.tick();
        }
        System.out.println("  outlines.dat: \"" + Files.readString(Path.of("config", "crafter-presets", "outlines.dat")) + "\"");
    }

    /** A client in the overworld, its player aiming at a crafter. */
    public static class_310 createClient() {
        class_310 client = new class_310();
        client.field_1724 = new class_746(client);
        client.field_1687 = new class_638("minecraft:overworld");
        client.field_1687.setBlock(CRAFTER_POS, class_2246.field_46797);
        client.field_1765 = new class_3965(CRAFTER_POS);
        return client;
    }

    public static class_8898 openCrafter(class_310 client, class_8881 menu) {
        class_8898 screen = new class_8898(menu, client.field_1724.inventory, class_2561.method_43470("Crafter"));
        client.method_1507(screen);
        return screen;
    }

    /** Prints the open screen's widgets and what a frame at this time draws. */
    public static void show(class_310 client, long time) {
        class_437 screen = client.field_1755;
        if (screen != null) screen.widgets.forEach(widget -> System.out.println("  widget: " + widget));
        client.renderGui(time).drawn.forEach(line -> System.out.println("  drawn: " + line));
    }
}
