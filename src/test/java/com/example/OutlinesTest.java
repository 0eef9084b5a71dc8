/*
 * Tests crafter outlines: which ones are drawn near the camera, how often broken crafters are
 * dropped, and the file that keeps them. An outline is stored under the dimension of the client's
 * current level. The constructor therefore swaps in a nether level to add one nether outline,
 * which the overworld tests must never draw or drop.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.class_12249;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class OutlinesTest {
    private static final Path OUTLINES = Path.of("config/crafter-presets/outlines.dat");
    private static final class_2338 NETHER_POS = new class_2338(4, 5, 6);
    private final class_310 client = Main.createClient();
    private final class_638 overworld = client.field_1687;

    OutlinesTest() {
        CrafterOutlineManager.clearAll();
        CrafterPresetsConfig.setShowOutlines(true);
        client.field_1687 = new class_638("minecraft:the_nether");
        CrafterOutlineManager.addOutline(NETHER_POS);
        client.field_1687 = overworld;
    }

    private List<String> drawnBoxes() {
        return client.renderWorld().method_73477(class_12249.method_76015()).drawn;
    }

    @Test
    void drawsFiveGreenBoxesAroundCrafterWithin64BlocksOfCamera() {
        CrafterOutlineManager.addOutline(Main.CRAFTER_POS);
        CrafterOutlineManager.addOutline(new class_2338(0, 64, 66));
        // With the camera at the crafter (0,64,2), the second block is exactly 64 blocks away and
        // is still drawn, at offset 0,0,64. Each outline is five distinct green boxes.
        client.field_1773.method_19418().position = new class_243(0.0, 64.0, 2.0);
        List<String> boxes = drawnBoxes();
        assertEquals(10, boxes.size());
        // One box is the block grown by 0.004 on every side, from -0.004 to 1.004.
        assertTrue(boxes.contains("box (-0.004,-0.004,-0.004)-(1.004,1.004,1.004) offset 0.0,0.0,0.0 colour #FF00FF00"));
        assertEquals(5, boxes.stream().filter(b -> b.endsWith("offset 0.0,0.0,0.0 colour #FF00FF00")).distinct().count());
        assertEquals(5, boxes.stream().filter(b -> b.endsWith("offset 0.0,0.0,64.0 colour #FF00FF00")).distinct().count());

        // With the camera moved 0.1 back, the far block is 64.1 away and is skipped, leaving only
        // the near crafter's five boxes.
        client.field_1773.method_19418().position = new class_243(0.0, 64.0, 1.9);
        assertEquals(5, drawnBoxes().size());
        CrafterPresetsConfig.setShowOutlines(false);
        assertEquals(List.of(), drawnBoxes());
    }

    @Test
    void checkEvery20TicksDropsBrokenCraftersOfThisDimensionOnly() throws IOException {
        class_2338 first = new class_2338(9, 64, 9);
        CrafterOutlineManager.addOutline(first);
        CrafterOutlineManager.addOutline(Main.CRAFTER_POS);
        // Ticks until the check drops the first position, so the loop ends on a check tick and the
        // next check is 20 ticks away.
        for (int i = 0; i < 20 && CrafterOutlineManager.getOutlinesForCurrentDimension().contains(first); i++) {
            client.tick();
        }
        overworld.setBlock(Main.CRAFTER_POS, class_2246.STONE);
        // For nineteen ticks after stone replaces the crafter, its outline is still kept; the
        // twentieth tick's check removes it.
        for (int i = 0; i < 19; i++) {
            client.tick();
        }
        assertEquals(Set.of(Main.CRAFTER_POS), CrafterOutlineManager.getOutlinesForCurrentDimension());
        client.tick();
        assertEquals(Set.of(), CrafterOutlineManager.getOutlinesForCurrentDimension());
        assertEquals("minecraft:the_nether,4,5,6", Files.readString(OUTLINES));
    }

    @Test
    void fileKeepsOneLineAnOutlineAndSkipsMalformedLines() throws IOException {
        CrafterOutlineManager.addOutline(Main.CRAFTER_POS);
        // Adding the same position twice still leaves one line for it, in the form
        // dimension,x,y,z.
        CrafterOutlineManager.addOutline(Main.CRAFTER_POS);
        assertEquals(Set.of("minecraft:overworld,0,64,2", "minecraft:the_nether,4,5,6"), Set.copyOf(Files.readAllLines(OUTLINES)));

        // These lines are skipped: one without commas, one with a non-numeric field, an empty line
        // and one with five fields. The nether line with spaces around it is kept, and loading
        // replaces the whole set, which drops the crafter's outline.
        Files.writeString(OUTLINES, "minecraft:overworld,1,2,3\nnot an outline\nminecraft:overworld,1,x,3\n\n"
            + "minecraft:overworld,1,2,3,4\n minecraft:the_nether,4,5,6 \n");
        CrafterOutlineManager.load();
        assertEquals(Set.of(new class_2338(1, 2, 3)), CrafterOutlineManager.getOutlinesForCurrentDimension());
        client.field_1687 = new class_638("minecraft:the_nether");
        assertEquals(Set.of(NETHER_POS), CrafterOutlineManager.getOutlinesForCurrentDimension());
    }
}
