// Stand-in for the Minecraft client's font renderer: it prints "x,y text" a line, leaving out the § formatting codes.
package net.minecraft.client.gui;

public class FontRenderer {
    public void drawString(String text, int x, int y, int color) {
        System.out.println(x + "," + y + " " + text.replaceAll("\u00a7.", ""));
    }
}
