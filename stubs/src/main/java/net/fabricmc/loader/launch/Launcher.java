// Stand-in for Fabric Loader's launcher: boots the real Mixin library, loads the mods named by each
// fabric.mod.json on the class path through a transforming class loader, runs their entrypoints and
// then the stand-in game. Not Fabric's code.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    public static final String GAME_MAIN = "net.minecraft.client.main.Main";
    private static final ClassLoader APP = Launcher.class.getClassLoader();
    private static ClassLoader loader;
    private static IMixinTransformer transformer;
    private static final List<String> MOD_IDS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        ClassLoader game = boot();
        Thread.currentThread().setContextClassLoader(game);
        String main = args.length > 0 ? args[0] : GAME_MAIN;
        String[] rest = args.length > 0 ? Arrays.copyOfRange(args, 1, args.length) : args;
        game.loadClass(main).getMethod("main", String[].class).invoke(null, (Object) rest);
    }

    /** Boots once per JVM and returns the class loader that every game and mod class comes from. */
    public static synchronized ClassLoader boot() throws Exception {
        if (transformer != null) return loader;
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(APP.getResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(in).getAsJsonObject());
                MOD_IDS.add(mods.get(mods.size() - 1).get("id").getAsString());
            }
        }
        loader = new TransformingClassLoader();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods) {
            for (JsonElement config : list(mod, "mixins")) {
                // An object entry is read only for its config name. Its environment key is ignored
                // in this stub, whereas Fabric adds such a config only on the matching side.
                Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.factory.createTransformer();
        runEntrypoints(mods, "main", "onInitialize");
        runEntrypoints(mods, "client", "onInitializeClient");
        return loader;
    }

    private static void runEntrypoints(List<JsonObject> mods, String kind, String method) throws Exception {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement entry : entrypoints == null ? List.<JsonElement>of() : list(entrypoints, kind)) {
                // Each entrypoint must be a class name string here. Fabric also takes objects with
                // a value and a language adapter, which getAsString rejects by throwing.
                Object instance = loader.loadClass(entry.getAsString()).getDeclaredConstructor().newInstance();
                instance.getClass().getMethod(method).invoke(instance);
            }
        }
    }

    private static List<JsonElement> list(JsonObject object, String key) {
        List<JsonElement> out = new ArrayList<>();
        if (object.has(key)) object.getAsJsonArray(key).forEach(out::add);
        return out;
    }

    /** The ids of the booted mods, for the game's resources. */
    public static List<String> modIds() {
        return MOD_IDS;
    }

    static ClassLoader gameLoader() {
        return loader;
    }

    /** The class file's bytes as the class path holds them, or null. */
    static byte[] readClass(String name) throws IOException {
        try (InputStream in = APP.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Child first, every class through the Mixin transformer; the libraries and this launcher stay with the parent. */
    private static final class TransformingClassLoader extends ClassLoader {
        private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "org.objectweb.asm.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.slf4j.", "com.google.", "net.fabricmc.loader.launch."};

        TransformingClassLoader() {
            super(APP);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            for (String prefix : PARENT_FIRST) {
                if (name.startsWith(prefix)) return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> type = findLoadedClass(name);
                if (type == null) {
                    byte[] bytes;
                    try {
                        bytes = readClass(name);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                    if (bytes == null) throw new ClassNotFoundException(name);
                    bytes = transformer.transformClassBytes(name, name, bytes);
                    type = defineClass(name, bytes, 0, bytes.length);
                }
                if (resolve) resolveClass(type);
                return type;
            }
        }
    }
}
