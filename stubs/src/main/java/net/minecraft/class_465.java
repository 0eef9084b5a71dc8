// Stand-in for Minecraft's container screen: centres a 176x166 container and hands slot clicks to its menu.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T menu;
    protected int field_2776;
    protected int field_2800;

    public class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    public T method_17577() {
        return menu;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 clickType) {
        // The game also sends this click to the server.
        menu.clicked(slotId, button, clickType);
    }

    /** The host's left click on a slot. */
    public void clickSlot(int slotId) {
        method_2383(menu.field_7761.get(slotId), slotId, 0, class_1713.field_7790);
    }
}
