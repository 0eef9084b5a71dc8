// Stand-in for Minecraft's crafter screen: a click on an empty grid slot enables it when disabled, or
// disables it when enabled and the cursor is empty, with the button click sound.
package net.minecraft;

public class class_8898 extends class_465<class_8881> {
    public class_8898(class_8881 menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 clickType) {
        if (slotId < 9 && slot.method_7677().method_7960()) {
            boolean disabled = menu.method_54461(slotId);
            if (disabled || menu.method_34255().method_7960()) {
                menu.setSlotDisabled(slotId, !disabled);
                field_22787.field_1724.method_5783(class_3417.UI_BUTTON_CLICK, 0.4F, 1.0F);
                return;
            }
        }
        super.method_2383(slot, slotId, button, clickType);
    }
}
