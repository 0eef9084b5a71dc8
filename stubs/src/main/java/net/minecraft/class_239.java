// Stand-in for Minecraft's hit result: what the player aims at.
package net.minecraft;

public abstract class class_239 {
}
