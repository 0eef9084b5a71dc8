/*
 * Checks that opening a crafter screen adds exactly two 13x13 sprite buttons, Save above Load,
 * each with its label and tooltip. It also checks that rendering draws their two sprites at those
 * spots.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_8881;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class CrafterScreenButtonsTest {
    @Test
    void openedCrafterScreenHasSaveAndLoadButtons() {
        class_310 client = Main.createClient();
        Main.openCrafter(client, new class_8881(client.field_1724.inventory));

        List<class_4185> widgets = client.field_1755.widgets;
        assertEquals(2, widgets.size());
        // The 176x166 crafter panel is centred on a 427x240 screen: left = 251/2 = 125 and top =
        // 74/2 = 37. So Save sits at 132,57 and Load 17 pixels lower at 132,74.
        int left = (427 - 176) / 2;
        int top = (240 - 166) / 2;
        assertButton(widgets.get(0), left + 7, top + 20, "Save", "Save this crafter's slot states as the preset");
        assertButton(widgets.get(1), left + 7, top + 37, "Load", "Load the preset into this crafter (J)");
        assertEquals(List.of(
                "sprite crafter-presets:save_button at " + (left + 7) + "," + (top + 20) + " 13x13",
                "sprite crafter-presets:load_button at " + (left + 7) + "," + (top + 37) + " 13x13"),
            client.renderGui(0).drawn);
    }

    /**
     * Checks the button's class, bounds, label and tooltip text in one call.
     */
    private static void assertButton(class_4185 button, int x, int y, String message, String tooltip) {
        assertEquals(class_344.class, button.getClass());
        assertEquals(List.of(x, y, 13, 13), List.of(button.x, button.y, button.width, button.height));
        assertEquals(message, button.getMessage().getString());
        assertEquals(tooltip, button.getTooltip().message().getString());
    }
}
