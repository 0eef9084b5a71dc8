// Stand-in for Minecraft's block: an id.
package net.minecraft;

public record class_2248(String id) {
}
