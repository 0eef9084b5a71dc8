// Stand-in for Minecraft's container menu: its slots, the cursor stack and the left pickup click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 carried = class_1799.EMPTY;

    public class_1799 method_34255() {
        return carried;
    }

    public void setCarried(class_1799 stack) {
        carried = stack.method_7960() ? class_1799.EMPTY : stack;
    }

    /**
     * An empty cursor picks the stack up; a cursor stack goes into an empty slot, tops up a stack of
     * the same item to its maximum with the rest kept on the cursor, or swaps with another item.
     */
    public void clicked(int slotId, int button, class_1713 clickType) {
        // Only a left pickup click does anything here; the game also handles other buttons and
        // click types.
        if (clickType != class_1713.field_7790 || button != 0) return;
        class_1735 slot = field_7761.get(slotId);
        class_1799 inSlot = slot.method_7677();
        if (carried.method_7960()) {
            slot.set(class_1799.EMPTY);
            setCarried(inSlot);
        } else if (!slot.method_7680(carried)) {
            return;
        } else if (inSlot.method_7960()) {
            slot.set(carried);
            setCarried(class_1799.EMPTY);
        } else if (class_1799.method_31577(inSlot, carried)) {
            int moved = Math.min(carried.method_7947(), inSlot.method_7914() - inSlot.method_7947());
            inSlot.method_7933(moved);
            setCarried(carried.method_46651(carried.method_7947() - moved));
        } else {
            slot.set(carried);
            setCarried(inSlot);
        }
    }
}
