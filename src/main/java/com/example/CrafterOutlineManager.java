/*
 * Keeps an in-memory set of block positions, each tagged with the id string of the client's
 * current dimension, and mirrors it to a text file with one "dimension,x,y,z" line per entry. Any
 * change made by addOutline, removeOutline, validateOutlines or clearAll rewrites the whole file
 * through save, while load replaces the set with what the file holds. When no level is loaded,
 * getCurrentDimension returns null, so adding, removing and validating do nothing and the query
 * returns an empty set.
 */
package com.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class CrafterOutlineManager {
    private static final Path OUTLINES_PATH = Paths.get("config", "crafter-presets", "outlines.dat");
    /**
     * Equality of a record compares both dimension and pos, so adding the same position twice in
     * one dimension keeps a single entry.
     */
    private static final Set<OutlineEntry> entries = new HashSet<>();

    @Environment(EnvType.CLIENT)
    public record OutlineEntry(String dimension, class_2338 pos) {
        public String serialize() {
            return dimension + "," + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260();
        }

        public static OutlineEntry deserialize(String line) {
            // A line such as "minecraft:overworld,10,64,-3" splits into the id and three
            // coordinates; any other part count gives null.
            String[] parts = line.split(",");
            if (parts.length != 4) return null;

            try {
                return new OutlineEntry(
                    parts[0],
                    new class_2338(
                        Integer.parseInt(parts[1]),
                        Integer.parseInt(parts[2]),
                        Integer.parseInt(parts[3])
                    )
                );
            } catch (NumberFormatException e) {
                // Non-numeric coordinates also give null, which load skips, so a damaged line
                // loses only that entry.
                return null;
            }
        }
    }

    public static void addOutline(class_2338 pos) {
        String dim = getCurrentDimension();
        if (dim == null) return;

        entries.add(new OutlineEntry(dim, pos));
        save();
    }

    public static Set<class_2338> getOutlinesForCurrentDimension() {
        String dim = getCurrentDimension();
        if (dim == null) return Collections.emptySet();

        // Returns a new unmodifiable set with only the current dimension's positions, so callers
        // cannot change the stored entries through it.
        return entries.stream()
            .filter(e -> e.dimension().equals(dim))
            .map(OutlineEntry::pos)
            .collect(Collectors.toUnmodifiableSet());
    }

    public static void removeOutline(class_2338 pos) {
        String dim = getCurrentDimension();
        if (dim == null) return;

        // The lookup record carries the current dimension, so the same coordinates stored under
        // another dimension stay; the file is rewritten only when something was removed.
        if (entries.remove(new OutlineEntry(dim, pos))) {
            save();
        }
    }

    public static void validateOutlines(class_638 level) {
        if (level == null) return;
        String dim = getCurrentDimension();
        if (dim == null) return;

        // Only entries of the current dimension are checked, and each one whose block in the given
        // level is not field_46797 is dropped; entries of other dimensions are kept untouched.
        boolean changed = entries.removeIf(e ->
            e.dimension().equals(dim) &&
            !level.method_8320(e.pos()).method_27852(class_2246.field_46797)
        );
        if (changed) save();
    }

    public static void clearAll() {
        entries.clear();
        save();
    }

    public static void load() {
        // Clearing first means that a missing file leaves the set empty.
        entries.clear();
        try {
            if (Files.exists(OUTLINES_PATH)) {
                for (String line : Files.readAllLines(OUTLINES_PATH)) {
                    String trimmed = line.trim();
                    if (!trimmed.isEmpty()) {
                        OutlineEntry entry = OutlineEntry.deserialize(trimmed);
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                }
            }
        } catch (IOException e) {
            TemplateMod.LOGGER.error("Failed to load outline data", e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(OUTLINES_PATH.getParent());
            String data = entries.stream()
                .map(OutlineEntry::serialize)
                .collect(Collectors.joining("\n"));
            // The file is replaced by the whole set joined with newlines; an empty set writes an
            // empty file, and line order can differ between saves because the set has no fixed
            // order.
            Files.writeString(OUTLINES_PATH, data);
        } catch (IOException e) {
            TemplateMod.LOGGER.error("Failed to save outline data", e);
        }
    }

    private static String getCurrentDimension() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null) return null;

        class_2960 dimId = mc.field_1687.method_27983().method_29177();
        return dimId.toString();
    }
}
