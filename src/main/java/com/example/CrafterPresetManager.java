package com.example;

import com.example.mixin.client.AbstractContainerScreenAccessor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_8881;
import net.minecraft.class_8898;

@Environment(EnvType.CLIENT)
public class CrafterPresetManager {
    private static final String PRESET_FILE = "crafter_preset.dat";
    private static boolean[] savedSlotStates = null;
    /**
     * While this time is in the future the preset load counts as silent; it is set only when
     * silent mode is on.
     */
    private static long silentUntilMs = 0;

    public static boolean isSilentLoading() {
        return System.currentTimeMillis() < silentUntilMs;
    }

    /**
     * True when a preset file exists, even one whose contents will later be rejected as invalid.
     */
    public static boolean hasPreset() {
        // Check memory first, then disk as fallback
        if (savedSlotStates != null) return true;
        return Files.exists(getPresetPath());
    }

    public static void savePreset(class_8898 screen) {
        try {
            class_8881 menu = screen.method_17577();

            // Save current slot states (true = disabled/dark, false = enabled/light)
            boolean[] slotStates = new boolean[9];
            for (int i = 0; i < 9; i++) {
                slotStates[i] = menu.method_54461(i);
            }

            // Save to memory
            savedSlotStates = slotStates;

            // Also save to disk for persistence across restarts
            Path presetPath = getPresetPath();

            // Build a string representation (0 = enabled, 1 = disabled)
            StringBuilder data = new StringBuilder();
            for (boolean disabled : slotStates) {
                data.append(disabled ? "1" : "0");
            }

            Files.writeString(presetPath, data.toString());

            sendMessage("§aCrafter preset saved!");
            TemplateMod.LOGGER.info("Saved crafter preset: " + data + " (1=disabled/dark, 0=enabled/light)");
        } catch (Exception e) {
            TemplateMod.LOGGER.error("Failed to save crafter preset", e);
            sendMessage("§cFailed to save preset!");
        }
    }

    public static boolean presetMatchesCrafter(class_8898 screen) {
        // A return of -1 (no preset) is not zero, so a missing preset never counts as a match.
        return countSlotsToLoad(screen) == 0;
    }

    /**
     * Returns how many of the nine slots differ from the preset, or -1 when no readable preset
     * exists.
     */
    public static int countSlotsToLoad(class_8898 screen) {
        boolean[] slotStates = getSlotStates();
        if (slotStates == null) return -1;

        class_8881 menu = screen.method_17577();
        int count = 0;
        for (int i = 0; i < 9; i++) {
            if (menu.method_54461(i) != slotStates[i]) {
                count++;
            }
        }
        return count;
    }

    private static boolean[] getSlotStates() {
        if (savedSlotStates != null) return savedSlotStates;

        Path presetPath = getPresetPath();
        if (!Files.exists(presetPath)) return null;

        try {
            String data = Files.readString(presetPath);
            // Exactly nine characters are required; any other character than '1' reads as enabled.
            // Trailing whitespace or a newline makes the file invalid.
            if (data.length() != 9) return null;

            boolean[] states = new boolean[9];
            for (int i = 0; i < 9; i++) {
                states[i] = data.charAt(i) == '1';
            }
            // The parsed states are cached so later calls skip the disk; the file is not read
            // again while the cache is set.
            savedSlotStates = states;
            return states;
        } catch (IOException e) {
            return null;
        }
    }

    public static void loadPreset(class_8898 screen) {
        try {
            if (CrafterPresetsConfig.isSilentMode()) {
                // Marks a one-second window measured from the start of loading, covering the slot
                // clicks that follow.
                silentUntilMs = System.currentTimeMillis() + 1000; // 1 second from now
            }

            boolean[] slotStates;

            // Try to use memory first
            if (savedSlotStates != null) {
                slotStates = savedSlotStates;
            } else {
                // Fall back to disk
                Path presetPath = getPresetPath();
                if (!Files.exists(presetPath)) {
                    sendMessage("§cNo saved preset found!");
                    return;
                }

                String data = Files.readString(presetPath);

                if (data.length() != 9) {
                    sendMessage("§cInvalid preset data!");
                    return;
                }

                // Parse the saved states
                slotStates = new boolean[9];
                for (int i = 0; i < 9; i++) {
                    slotStates[i] = data.charAt(i) == '1';
                }
                savedSlotStates = slotStates;
            }

            class_8881 menu = screen.method_17577();

            // Get Minecraft instance
            class_310 minecraft = class_310.method_1551();
            if (minecraft.field_1724 == null) {
                return;
            }

            // Check if player is holding an item
            if (!menu.method_34255().method_7960()) {
                sendMessage("§cPut down your held item before loading a preset!");
                return;
            }

            // Check if crafter slots contain items that need to be moved
            List<class_1799> itemsToMove = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                boolean currentlyDisabled = menu.method_54461(i);
                boolean shouldBeDisabled = slotStates[i];

                // If slot state needs to change and it has an item, track it
                if (currentlyDisabled != shouldBeDisabled) {
                    class_1735 slot = menu.field_7761.get(i);
                    if (!slot.method_7677().method_7960()) {
                        itemsToMove.add(slot.method_7677());
                    }
                }
            }

            // If we have items to move, check if inventory has space
            if (!itemsToMove.isEmpty()) {
                // Checked before any click so a full inventory aborts with nothing changed instead
                // of leaving the grid half loaded.
                if (!inventoryCanFit(menu, itemsToMove)) {
                    // Play error sound
                    minecraft.field_1724.method_5783(class_3417.field_15008, 1.0F, 1.0F);
                    sendMessage("§cInventory full! Free up space to load this preset.");
                    return;
                }
            }

            // Use the accessor to call slotClicked
            class_1713 clickType = class_1713.field_7790;
            AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) screen;

            TemplateMod.LOGGER.info("Loading preset...");
            boolean itemsMoved = false;

            // Toggle each slot that needs changing
            for (int i = 0; i < 9; i++) {
                // The state is read again instead of reusing the earlier pass, since clicks made
                // for earlier slots happen in between.
                boolean currentlyDisabled = menu.method_54461(i);
                boolean shouldBeDisabled = slotStates[i];

                // If the slot state needs to change, click only ONCE
                if (currentlyDisabled != shouldBeDisabled) {
                    class_1735 slot = menu.field_7761.get(i);

                    // If slot has an item, move it to inventory first
                    if (!slot.method_7677().method_7960()) {
                        // Find the same item stack in inventory, or an empty slot as fallback
                        int targetSlot = findTargetSlot(menu, slot.method_7677());
                        // If no slot is free the item is not moved, and the slot is still clicked
                        // to toggle.
                        if (targetSlot != -1) {
                            // Pick up the item from crafter
                            accessor.invokeSlotClicked(slot, i, 0, clickType);

                            // Place it in the target slot; what does not fit there goes on to the next one,
                            // so nothing stays on the cursor for the toggle click to put back
                            while (targetSlot != -1) {
                                accessor.invokeSlotClicked(menu.field_7761.get(targetSlot), targetSlot, 0, clickType);
                                TemplateMod.LOGGER.info("Moved item from crafter slot " + i + " to inventory slot " + targetSlot);
                                targetSlot = menu.method_34255().method_7960() ? -1 : findTargetSlot(menu, menu.method_34255());
                            }

                            itemsMoved = true;
                        }
                    }

                    // Click once to toggle this slot's disabled state
                    accessor.invokeSlotClicked(slot, i, 0, clickType);

                    TemplateMod.LOGGER.info("Toggled slot " + i);
                }
            }

            if (itemsMoved) {
                sendMessage("§aCrafter preset loaded! §eItems moved to your inventory.");
            } else {
                sendMessage("§aCrafter preset loaded!");
            }
            TemplateMod.LOGGER.info("Finished loading preset");

        } catch (Exception e) {
            TemplateMod.LOGGER.error("Failed to load crafter preset", e);
            sendMessage("§cFailed to load preset!");
            e.printStackTrace();
        }
    }

    private static int findTargetSlot(class_8881 menu, class_1799 item) {
        // First, try to find a matching item stack among the slots after the crafter grid, one filled
        // earlier in this load included, as the fit check counts it; the crafter's result slot takes
        // no item, so it is skipped here and below
        for (int j = 9; j < menu.field_7761.size(); j++) {
            if (!menu.field_7761.get(j).method_7680(item)) continue;

            class_1799 existingStack = menu.field_7761.get(j).method_7677();
            if (!existingStack.method_7960() &&
                class_1799.method_31577(existingStack, item) &&
                existingStack.method_7947() < existingStack.method_7914()) {
                return j;
            }
        }

        // If no matching stack found, find an empty slot
        for (int j = 9; j < menu.field_7761.size(); j++) {
            if (!menu.field_7761.get(j).method_7680(item)) continue;

            if (menu.field_7761.get(j).method_7677().method_7960()) {
                return j;
            }
        }

        return -1; // No available slot
    }

    /**
     * Simulates placement on copies so the real inventory is not changed; returns false as soon as
     * one item cannot fully fit.
     */
    private static boolean inventoryCanFit(class_8881 menu, List<class_1799> items) {
        // Create a copy of inventory state to simulate
        class_1799[] virtualInventory = new class_1799[menu.field_7761.size()];
        // Indices below 9 stay null and are never read, since every loop starts at 9.
        for (int i = 9; i < menu.field_7761.size(); i++) {
            virtualInventory[i] = menu.field_7761.get(i).method_7677().method_7972();
        }

        // Try to fit each item
        for (class_1799 item : items) {
            int remaining = item.method_7947();

            // First, try to fill existing stacks
            for (int i = 9; i < menu.field_7761.size() && remaining > 0; i++) {
                if (virtualInventory[i].method_7960() || !menu.field_7761.get(i).method_7680(item)) continue;

                if (class_1799.method_31577(virtualInventory[i], item)) {
                    int spaceLeft = virtualInventory[i].method_7914() - virtualInventory[i].method_7947();
                    if (spaceLeft > 0) {
                        // Example: 20 remaining into a stack of 60 with limit 64 adds 4, leaving
                        // 16 for the next slot.
                        int toAdd = Math.min(remaining, spaceLeft);
                        virtualInventory[i].method_7933(toAdd);
                        remaining -= toAdd;
                    }
                }
            }

            // Then, try to place in empty slots
            for (int i = 9; i < menu.field_7761.size() && remaining > 0; i++) {
                // The crafter's result slot takes no item, so its emptiness is no room
                if (virtualInventory[i].method_7960() && menu.field_7761.get(i).method_7680(item)) {
                    // Empty slots take at most one full stack of the item, so a large count may
                    // spread over several slots.
                    int toAdd = Math.min(remaining, item.method_7914());
                    virtualInventory[i] = item.method_46651(toAdd);
                    remaining -= toAdd;
                }
            }

            // If we couldn't fit all of the item, inventory is too full
            if (remaining > 0) {
                return false;
            }
        }

        return true;
    }

    private static Path getPresetPath() {
        // The directory is created on each lookup, so even the existence checks create the config
        // folder; a failure is only logged.
        Path configDir = Paths.get("config", "crafter-presets");
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            TemplateMod.LOGGER.error("Failed to create config directory", e);
        }
        return configDir.resolve(PRESET_FILE);
    }

    private static void sendMessage(String message) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 != null) {
            // Passing true shows the message above the hotbar instead of in chat; with no player
            // the message is dropped.
            minecraft.field_1724.method_7353(class_2561.method_43470(message), true);
        }
    }
}
