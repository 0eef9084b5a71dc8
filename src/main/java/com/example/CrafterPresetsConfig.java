/*
 * Holds four client settings as static flags with defaults and stores them in a properties file.
 * Each setter, and toggleAutoLoad, changes one flag and then saves all four at once. load reads
 * the file, if it exists, over the current values, so it has to run before the flags are read for
 * the stored choices to apply.
 */
package com.example;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CrafterPresetsConfig {
    private static final Path CONFIG_PATH = Paths.get("config", "crafter-presets", "settings.properties");

    /**
     * Defaults used until load finds a file: autoLoad, autoExit and silentMode start off, and
     * showOutlines starts on.
     */
    private static boolean autoLoad = false;
    private static boolean autoExit = false;
    private static boolean silentMode = false;
    private static boolean showOutlines = true;

    public static boolean isAutoLoad() {
        return autoLoad;
    }

    public static boolean isAutoExit() {
        return autoExit;
    }

    public static boolean isSilentMode() {
        return silentMode;
    }

    public static boolean isShowOutlines() {
        return showOutlines;
    }

    public static void setAutoLoad(boolean value) {
        autoLoad = value;
        save();
    }

    public static void setAutoExit(boolean value) {
        autoExit = value;
        save();
    }

    public static void setSilentMode(boolean value) {
        silentMode = value;
        save();
    }

    public static void setShowOutlines(boolean value) {
        showOutlines = value;
        save();
    }

    public static void toggleAutoLoad() {
        autoLoad = !autoLoad;
        save();
    }

    public static void load() {
        try {
            // With no file, the flags keep the values they already hold.
            if (Files.exists(CONFIG_PATH)) {
                Properties props = new Properties();
                try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
                    props.load(in);
                }
                // A missing key falls back to the same default as its field, and
                // Boolean.parseBoolean reads any text other than "true" in any letter case as
                // false, so a mistyped value turns a flag off.
                autoLoad = Boolean.parseBoolean(props.getProperty("autoLoad", "false"));
                autoExit = Boolean.parseBoolean(props.getProperty("autoExit", "false"));
                silentMode = Boolean.parseBoolean(props.getProperty("silentMode", "false"));
                // The fallback here is "true", matching the field, so a file without this key
                // still shows outlines.
                showOutlines = Boolean.parseBoolean(props.getProperty("showOutlines", "true"));
            }
        } catch (IOException e) {
            // The flags are only assigned after the file has been read in full, so a read error
            // leaves all four as they were.
            TemplateMod.LOGGER.error("Failed to load Crafter Presets settings", e);
        }
    }

    public static void save() {
        try {
            // The folder is created on each save so that the first write works; the file is then
            // replaced, holding all four keys.
            Files.createDirectories(CONFIG_PATH.getParent());
            Properties props = new Properties();
            props.setProperty("autoLoad", String.valueOf(autoLoad));
            props.setProperty("autoExit", String.valueOf(autoExit));
            props.setProperty("silentMode", String.valueOf(silentMode));
            props.setProperty("showOutlines", String.valueOf(showOutlines));
            try (OutputStream out = Files.newOutputStream(CONFIG_PATH)) {
                props.store(out, "Crafter Presets Settings");
            }
        } catch (IOException e) {
            TemplateMod.LOGGER.error("Failed to save Crafter Presets settings", e);
        }
    }
}
