/*
 * Tests when the Load button refuses, and where the grid's items go when a load disables their
 * slots. Each test starts with five stone in grid slot 0. A refusal must leave both the grid and
 * the inventory as they were, which assertRefused checks around the chat message.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_8881;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Ordered: the first tests need no preset cached yet in this JVM, the later ones the cached one. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PresetLoadRulesTest {
    private static final Path PRESET = Path.of("config/crafter-presets/crafter_preset.dat");
    private final class_310 client = Main.createClient();
    private final class_1661 inventory = client.field_1724.inventory;
    private final class_8881 menu = new class_8881(inventory);

    PresetLoadRulesTest() {
        menu.grid[0] = new class_1799(class_1802.STONE, 5);
    }

    /**
     * Opens this menu, clicks Load and returns the chat message the click left.
     */
    private String load() {
        Main.openCrafter(client, menu).widgets.get(1).click();
        return client.field_1724.lastMessage.getString();
    }

    private void assertRefused(String message) {
        String grid = menu.toString();
        String items = inventory.toString();
        assertEquals(message, load());
        assertEquals(grid, menu.toString());
        assertEquals(items, inventory.toString());
    }

    @Test
    @Order(1)
    void refusesWithoutPreset() throws IOException {
        Files.deleteIfExists(PRESET);
        assertRefused("§cNo saved preset found!");
    }

    @Test
    @Order(2)
    void refusesPresetFileNotNineCharacters() throws IOException {
        // The trailing newline makes ten characters, and the file is refused rather than trimmed.
        Files.writeString(PRESET, "110000001\n");
        assertRefused("§cInvalid preset data!");
    }

    @Test
    @Order(3)
    void movesItemsToMatchingStackOrEmptySlot() throws IOException {
        // The preset disables slots 0, 1 and 8. The 5 stone top up inventory slots 2 and 3 (62+2
        // and 61+3, both 64), and the 2 ender pearls go into the empty slot 0.
        Files.writeString(PRESET, "110000001");
        menu.grid[1] = new class_1799(class_1802.ENDER_PEARL, 2);
        inventory.items[2] = new class_1799(class_1802.STONE, 62);
        inventory.items[3] = new class_1799(class_1802.STONE, 61);

        assertEquals("§aCrafter preset loaded! §eItems moved to your inventory.", load());
        assertEquals("# # . / . . . / . . #", menu.toString());
        assertEquals("0: 2 minecraft:ender_pearl, 2: 64 minecraft:stone, 3: 64 minecraft:stone", inventory.toString());
    }

    @Test
    @Order(4)
    void movesTwoStacksOfOneItemIntoTheOneFreeSlot() {
        menu.grid[1] = new class_1799(class_1802.STONE, 3);
        // Every slot holds full ender pearl stacks (16 each) except slot 5. So the 5 and 3 stone
        // of grid slots 0 and 1 must both go there, as one stack of 8.
        Arrays.fill(inventory.items, new class_1799(class_1802.ENDER_PEARL, 16));
        inventory.items[5] = class_1799.EMPTY;

        assertEquals("§aCrafter preset loaded! §eItems moved to your inventory.", load());
        assertEquals("# # . / . . . / . . #", menu.toString());
        assertEquals("8 minecraft:stone", inventory.items[5].toString());
    }

    @Test
    @Order(4)
    void refusesWhileCursorHoldsItem() {
        menu.setCarried(new class_1799(class_1802.STONE, 1));
        assertRefused("§cPut down your held item before loading a preset!");
    }

    @Test
    @Order(4)
    void refusesWhenMovedItemsCannotFitWithVillagerNo() {
        // With every slot full of pearls, the 5 stone fit nowhere, so the load is refused and only
        // the villager sound plays.
        Arrays.fill(inventory.items, new class_1799(class_1802.ENDER_PEARL, 16));
        assertRefused("§cInventory full! Free up space to load this preset.");
        assertEquals(List.of("minecraft:entity.villager.no"), client.soundManager.played);
    }
}
