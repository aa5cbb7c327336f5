// Stand-in for the Minecraft client's 200 x 20 button: drawing it prints its text at its place.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ButtonWidget {
    public int id;
    public int xPosition;
    public int yPosition;
    public String displayString;

    public ButtonWidget(int id, int x, int y, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        mc.fontRendererObj.drawString(displayString, xPosition, yPosition, 0xFFFFFF);
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // Uses a fixed 200 x 20 box; the game's button also checks enabled and visible.
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + 200 && mouseY < yPosition + 20;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }
}
