// Stand-in for Minecraft's sound manager: "plays" a sound by printing and recording its id.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<String> played = new ArrayList<>();

    public class_1140.class_11518 method_4873(class_1113 sound) {
        String id = sound.method_4775().toString();
        played.add(id);
        System.out.println("[sound] " + id);
        // Always STARTED here, unlike the game, which can fail to start a sound.
        return class_1140.class_11518.STARTED;
    }
}
