/*
 * Saves a preset from one crafter and loads it into two fresh ones, once through the Load button
 * and once through the J key. It checks the file, the grid text, the outline and the chat message.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.class_310;
import net.minecraft.class_8881;
import net.minecraft.class_8898;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PresetSaveLoadTest {
    @Test
    void savedPresetLoadsThroughLoadButtonAndJKey() throws IOException {
        CrafterOutlineManager.clearAll();
        class_310 client = Main.createClient();
        class_8881 saved = new class_8881(client.field_1724.inventory);
        class_8898 screen = Main.openCrafter(client, saved);
        screen.clickSlot(0);
        screen.clickSlot(4);
        screen.widgets.get(0).click();
        // The clicks disabled slots 0 and 4; the file holds nine characters in slot order, with
        // '1' for a disabled slot.
        assertEquals("100010000", Files.readString(Path.of("config/crafter-presets/crafter_preset.dat")));
        assertEquals("§aCrafter preset saved!", client.field_1724.lastMessage.getString());

        class_8881 byButton = new class_8881(client.field_1724.inventory);
        Main.openCrafter(client, byButton).widgets.get(1).click();
        assertEquals(saved.toString(), byButton.toString());
        assertEquals(Set.of(Main.CRAFTER_POS), CrafterOutlineManager.getOutlinesForCurrentDimension());

        class_8881 byKey = new class_8881(client.field_1724.inventory);
        byKey.setSlotDisabled(8, true);
        Main.openCrafter(client, byKey);
        client.pressKey(GLFW.GLFW_KEY_J);
        assertEquals(saved.toString(), byKey.toString());
        // Nothing was in the grid, so the message carries no note about items moved to the
        // inventory.
        assertEquals("§aCrafter preset loaded!", client.field_1724.lastMessage.getString());
    }
}
