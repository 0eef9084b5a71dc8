// Stand-in for Minecraft's player inventory: 36 stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    /**
     * The game's inventory also has armour and off-hand slots.
     */
    public final class_1799[] items = new class_1799[36];

    public class_1661() {
        Arrays.fill(items, class_1799.EMPTY);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (!items[i].method_7960()) out.append(out.length() == 0 ? "" : ", ").append(i).append(": ").append(items[i]);
        }
        return out.length() == 0 ? "empty" : out.toString();
    }
}
