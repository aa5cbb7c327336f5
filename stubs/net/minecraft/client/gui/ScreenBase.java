// Stand-in for the Minecraft client's screen: it hands the host's mouse events on and draws its buttons as text.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ScreenBase {
    public Minecraft mc;
    public int width;
    public int height;
    public List<ButtonWidget> buttonList = new ArrayList<>();
    public FontRenderer fontRendererObj;

    public void initGui() {
    }

    public void handleMouseInput() throws IOException {
        if (mc.eventButton != -1) {
            if (mc.eventButtonState) {
                mouseClicked(mc.eventX, mc.eventY, mc.eventButton);
            } else {
                mouseReleased(mc.eventX, mc.eventY, mc.eventButton);
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (ButtonWidget button : buttonList) {
                if (button.mousePressed(mc, mouseX, mouseY)) {
                    actionPerformed(button);
                }
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    public void keyTyped(char character, int keyCode) {
    }

    public void actionPerformed(ButtonWidget button) throws IOException {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (ButtonWidget button : buttonList) {
            button.drawButton(mc, mouseX, mouseY);
        }
    }

    /**
     * Draws nothing here; the game fills the screen with a dark background.
     */
    public void drawDefaultBackground() {
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        // Prints at x itself, unlike the game, which centres the text on x.
        fontRenderer.drawString(text, x, y, color);
    }

    public void onGuiClosed() {
    }
}
