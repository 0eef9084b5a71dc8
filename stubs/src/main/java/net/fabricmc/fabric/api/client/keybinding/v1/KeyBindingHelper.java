// Stand-in for Fabric API's KeyBindingHelper: adds the key mapping to the stand-in game's keys.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyMapping) {
        class_304.ALL.add(keyMapping);
        return keyMapping;
    }
}
