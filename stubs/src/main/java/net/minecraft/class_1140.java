// Stand-in for Minecraft's sound engine: only its play result.
package net.minecraft;

public final class class_1140 {
    public enum class_11518 {
        STARTED,
        field_60956
    }
}
