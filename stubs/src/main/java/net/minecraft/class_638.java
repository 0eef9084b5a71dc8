// Stand-in for Minecraft's client level: a dimension and the blocks the host sets (air elsewhere).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    private final class_5321 dimension;
    private final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_638(String dimension) {
        this.dimension = new class_5321(class_2960.method_60654(dimension));
    }

    public class_5321 method_27983() {
        return dimension;
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, class_2246.AIR));
    }

    public void setBlock(class_2338 pos, class_2248 block) {
        blocks.put(pos, block);
    }
}
