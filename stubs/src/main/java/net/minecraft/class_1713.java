// Stand-in for Minecraft's container click types; only a pickup click is used.
package net.minecraft;

public enum class_1713 {
    field_7790
}
