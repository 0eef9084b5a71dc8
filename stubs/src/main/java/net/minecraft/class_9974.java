// Stand-in for Minecraft's shape renderer: records the box, its offset and colour into the buffer.
package net.minecraft;

public final class class_9974 {
    /**
     * Pose and lineWidth unused.
     */
    public static void method_62296(class_4587 pose, class_4588 buffer, class_265 shape, double x, double y, double z, int color, float lineWidth) {
        buffer.drawn.add(String.format("box (%s,%s,%s)-(%s,%s,%s) offset %s,%s,%s colour #%08X",
            shape.minX(), shape.minY(), shape.minZ(), shape.maxX(), shape.maxY(), shape.maxZ(), x, y, z, color));
    }
}
