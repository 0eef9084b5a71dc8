// Stand-in for Minecraft's buffer source: one buffer a render type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4597 {
    private final Map<class_12249, class_4588> buffers = new HashMap<>();

    public class_4588 method_73477(class_12249 type) {
        return buffers.computeIfAbsent(type, t -> new class_4588());
    }
}
