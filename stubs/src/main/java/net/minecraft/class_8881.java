// Stand-in for Minecraft's crafter menu: slots 0-8 are the crafter grid, each enabled or disabled
// (a disabled slot takes no item), then the player's 36 inventory slots, then the result slot (45),
// which shows the crafted item and takes none.
package net.minecraft;

import java.util.Arrays;

public class class_8881 extends class_1703 {
    public final class_1799[] grid = new class_1799[9];
    /**
     * Never updated here, unlike Minecraft's crafter, which fills the result with the recipe's
     * output.
     */
    public final class_1799[] result = {class_1799.EMPTY};
    private final boolean[] disabled = new boolean[9];

    public class_8881(class_1661 inventory) {
        Arrays.fill(grid, class_1799.EMPTY);
        for (int i = 0; i < 9; i++) {
            int index = i;
            field_7761.add(new class_1735(grid, i) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return !disabled[index];
                }
            });
        }
        for (int i = 0; i < 36; i++) field_7761.add(new class_1735(inventory.items, i));
        field_7761.add(new class_1735(result, 0) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
    }

    public boolean method_54461(int slot) {
        return disabled[slot];
    }

    public void setSlotDisabled(int slot, boolean value) {
        disabled[slot] = value;
    }

    /** The grid as three rows: '#' a disabled slot, '.' an empty enabled one, else the stack. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            out.append(disabled[i] ? "#" : grid[i].method_7960() ? "." : "[" + grid[i] + "]").append(i % 3 == 2 ? (i < 8 ? " / " : "") : " ");
        }
        return out.toString();
    }
}
