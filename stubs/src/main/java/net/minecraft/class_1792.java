// Stand-in for Minecraft's item: an id and a maximum stack size.
package net.minecraft;

public record class_1792(String id, int maxStackSize) {
    @Override
    public String toString() {
        return id;
    }
}
