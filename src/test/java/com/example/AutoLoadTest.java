/*
 * Checks automatic preset loading when a crafter screen opens. The constructor runs before each
 * test, because JUnit makes a new instance per test. It saves an all-enabled preset through the
 * Save button, empties the outlines and sets the static config flags, since both outlines and
 * flags persist between tests. Each test opens a menu with its first slots disabled, ticks the
 * client and checks the grid text, outlines, screen and sounds.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_8881;
import net.minecraft.class_8898;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class AutoLoadTest {
    /**
     * Grid text once the all-enabled preset is applied: rows are split by slashes, '#' is a
     * disabled slot and '.' an enabled one.
     */
    private static final String LOADED = ". . . / . . . / . . .";
    private final class_310 client = Main.createClient();

    AutoLoadTest() {
        // Auto-load stays off here, so this opening only saves the nine enabled slots as the
        // preset.
        CrafterPresetsConfig.setAutoLoad(false);
        Main.openCrafter(client, new class_8881(client.field_1724.inventory)).widgets.get(0).click();
        CrafterOutlineManager.clearAll();
        CrafterPresetsConfig.setAutoLoad(true);
        CrafterPresetsConfig.setAutoExit(true);
        CrafterPresetsConfig.setSilentMode(false);
    }

    private class_8881 openWithDisabledSlots(int count) {
        class_8881 menu = new class_8881(client.field_1724.inventory);
        for (int i = 0; i < count; i++) {
            menu.setSlotDisabled(i, true);
        }
        Main.openCrafter(client, menu);
        return menu;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            client.tick();
        }
    }

    @Test
    void autoLoadsOnThirdTickThenExitsOnClientThread() {
        class_8881 menu = openWithDisabledSlots(3);
        class_437 screen = client.field_1755;
        // Two ticks after opening nothing is loaded yet; the load comes on the third tick.
        tick(2);
        assertEquals("# # # / . . . / . . .", menu.toString());
        tick(1);
        assertEquals(LOADED, menu.toString());
        assertEquals(Set.of(Main.CRAFTER_POS), CrafterOutlineManager.getOutlinesForCurrentDimension());
        // The screen stays open on the tick of the load; with auto-exit on and three slots changed
        // it closes one tick later.
        assertSame(screen, client.field_1755);
        tick(1);
        assertNull(client.field_1755);
    }

    @Test
    void matchingGridIsNeitherLoadedNorOutlined() {
        openWithDisabledSlots(0);
        tick(4);
        // The last message is still the constructor's save, so a grid that already matches gets no
        // load message.
        assertEquals("§aCrafter preset saved!", client.field_1724.lastMessage.getString());
        assertEquals(Set.of(), CrafterOutlineManager.getOutlinesForCurrentDimension());
    }

    @Test
    void staysOpenAfterFewerThanThreeSlotsOrWithAutoExitOff() {
        class_8881 two = openWithDisabledSlots(2);
        tick(4);
        assertEquals(LOADED, two.toString());
        assertSame(class_8898.class, client.field_1755.getClass());

        CrafterPresetsConfig.setAutoExit(false);
        class_8881 three = openWithDisabledSlots(3);
        tick(4);
        assertEquals(LOADED, three.toString());
        assertSame(class_8898.class, client.field_1755.getClass());
    }

    @Test
    void screenClosedBeforeThirdTickLoadsNothing() {
        class_8881 menu = openWithDisabledSlots(3);
        tick(2);
        // Escape before the third tick cancels the pending load.
        client.pressKey(class_437.KEY_ESCAPE);
        tick(2);
        assertEquals("# # # / . . . / . . .", menu.toString());
    }

    @Test
    void silentModeMutesClickSoundsForOneSecondOnly() throws InterruptedException {
        CrafterPresetsConfig.setSilentMode(true);
        class_8898 screen = Main.openCrafter(client, new class_8881(client.field_1724.inventory));
        // Disabling slot 0 makes the grid differ from the preset. That click is heard, the load's
        // click is muted, and a villager sound played afterwards still plays.
        screen.clickSlot(0);
        screen.widgets.get(1).click();
        client.field_1724.method_5783(class_3417.field_15008, 1.0F, 1.0F);
        assertEquals(List.of("minecraft:ui.button.click", "minecraft:entity.villager.no"), client.soundManager.played);

        // No ticks run here, so the one-second mute is timed by real time; after it ends, clicks
        // play again.
        Thread.sleep(1000);
        screen.clickSlot(1);
        assertEquals("minecraft:ui.button.click", client.soundManager.played.get(2));
    }

    @Test
    void clickSoundsOfALoadPlayWithSilentModeOff() {
        Main.openCrafter(client, new class_8881(client.field_1724.inventory)).clickSlot(0);
        client.field_1755.widgets.get(1).click();
        assertEquals(List.of("minecraft:ui.button.click", "minecraft:ui.button.click"), client.soundManager.played);
    }
}
