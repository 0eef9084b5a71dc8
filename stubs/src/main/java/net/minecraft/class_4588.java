// Stand-in for Minecraft's vertex consumer: records the shapes drawn into it, one line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<String> drawn = new ArrayList<>();
}
