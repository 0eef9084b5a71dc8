// Stand-in for Minecraft's text component: literal text, or a translation key resolved from the
// assets/<namespace>/lang/en_us.json files of the game and of each booted mod.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;

public final class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    static {
        ClassLoader loader = class_2561.class.getClassLoader();
        try {
            readLanguage(loader, "minecraft");
            for (String mod : Launcher.modIds()) {
                readLanguage(loader, mod);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
    }

    private static void readLanguage(ClassLoader loader, String namespace) throws IOException {
        try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                // Reads en_us only, once, when the class loads; the game reloads the chosen
                // language with its resources.
                LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(text, text) : text;
    }

    @Override
    public String toString() {
        // Gives the plain text, where the game's components print their contents and style
        // instead.
        return getString();
    }
}
