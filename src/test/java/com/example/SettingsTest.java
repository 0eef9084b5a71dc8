/*
 * Tests the settings screen, the settings file and the F9 toggle. The grave accent key, acted on
 * at the next tick, opens the settings screen. Its buttons are used by index: 0 toggles auto-load,
 * 2 toggles silent mode, 4 resets outlines and 5 is Done. Settings are static and are saved to
 * settings.properties, which the tests read back with java.util.Properties.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_8881;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SettingsTest {
    private static final Path CONFIG = Path.of("config/crafter-presets");
    private final class_310 client = Main.createClient();

    /**
     * Presses the key, ticks once so it is acted on, and returns the opened screen's buttons.
     */
    private List<class_4185> openSettingsWithKey() {
        client.pressKey(GLFW.GLFW_KEY_GRAVE_ACCENT);
        client.tick();
        assertSame(CrafterPresetsSettingsScreen.class, client.field_1755.getClass());
        return client.field_1755.widgets;
    }

    @Test
    void togglesAreSavedAndReadBack() throws IOException {
        CrafterPresetsConfig.setAutoLoad(false);
        CrafterPresetsConfig.setSilentMode(true);
        List<class_4185> widgets = openSettingsWithKey();
        assertTrue(client.renderGui(0).drawn.contains("text \"Crafter Presets Settings\" at 141,15 colour #FFFFFFFF"));
        // Each click flips its setting and saves the file, turning auto-load on and silent mode
        // off.
        widgets.get(0).click();
        widgets.get(2).click();
        assertEquals("Auto-load: ON", widgets.get(0).getMessage().getString());

        Properties saved = new Properties();
        try (Reader in = Files.newBufferedReader(CONFIG.resolve("settings.properties"))) {
            saved.load(in);
        }
        assertEquals(List.of("true", "false"), List.of(saved.getProperty("autoLoad"), saved.getProperty("silentMode")));
        // Boolean values ignore case, so TRUE reads as true. Keys missing from the file come back
        // as auto-exit off and outlines shown.
        Files.writeString(CONFIG.resolve("settings.properties"), "autoLoad=false\nsilentMode=TRUE\n");
        CrafterPresetsConfig.load();
        assertEquals(List.of(false, true, false, true), List.of(CrafterPresetsConfig.isAutoLoad(),
            CrafterPresetsConfig.isSilentMode(), CrafterPresetsConfig.isAutoExit(), CrafterPresetsConfig.isShowOutlines()));
    }

    @Test
    void resetOutlinesClearsAllDimensionsOnSecondClickAndArmsAgainOnThird() throws IOException {
        CrafterOutlineManager.addOutline(Main.CRAFTER_POS);
        class_638 overworld = client.field_1687;
        client.field_1687 = new class_638("minecraft:the_nether");
        CrafterOutlineManager.addOutline(new class_2338(1, 2, 3));
        client.field_1687 = overworld;
        class_4185 reset = openSettingsWithKey().get(4);

        // The first click only arms the reset and changes the label, leaving the file as it was.
        // The second clears every dimension's outlines and empties the file, and a third click
        // arms the reset again.
        reset.click();
        assertEquals("Click again to clear all outlines", reset.getMessage().getString());
        assertTrue(Files.readString(CONFIG.resolve("outlines.dat")).contains("minecraft:the_nether,1,2,3"));
        reset.click();
        assertEquals("Reset outlines", reset.getMessage().getString());
        assertEquals("", Files.readString(CONFIG.resolve("outlines.dat")));
        reset.click();
        assertEquals("Click again to clear all outlines", reset.getMessage().getString());
    }

    @Test
    void doneAndEscapeReturnToParent() {
        class_437 parent = Main.openCrafter(client, new class_8881(client.field_1724.inventory));
        client.method_1507(new CrafterPresetsSettingsScreen(parent));
        // Done and Escape both bring back the screen the settings were opened from.
        client.field_1755.widgets.get(5).click();
        assertSame(parent, client.field_1755);

        client.method_1507(new CrafterPresetsSettingsScreen(parent));
        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertSame(parent, client.field_1755);
    }

    @Test
    void f9TogglesAutoLoadAndToastHidesFiveSecondsAfterFirstDraw() {
        CrafterPresetsConfig.setAutoLoad(false);
        // The key press is acted on at the next tick, which turns auto-load on.
        client.pressKey(GLFW.GLFW_KEY_F9);
        client.tick();
        assertTrue(CrafterPresetsConfig.isAutoLoad());

        List<String> toast = List.of(
            "missing-texture mark for minecraft:toast/advancement at 0,0 160x32",
            "item 1 minecraft:crafter at 8,8",
            "text \"Crafter Presets\" at 30,7 colour #FFFFFF00",
            "text \"Auto-Load: Enabled\" at 30,18 colour #FFFFFFFF");
        // The toast's five seconds count from its first draw at 10,000. It still draws at 14,999
        // and is gone at 15,000, from the toast list too.
        assertEquals(toast, client.renderGui(10_000).drawn);
        assertEquals(toast, client.renderGui(14_999).drawn);
        assertEquals(List.of(), client.renderGui(15_000).drawn);
        assertEquals(List.of(), client.method_1566().toasts);
    }
}
