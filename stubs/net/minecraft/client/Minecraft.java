// Stand-in for the Minecraft client, the host that loads the mod: it draws nothing and prints the text that a screen draws.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.bratato.mods.mod.maxfps.MaxFPS_Configuracion;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScreenBase;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final FontRenderer fontRendererObj = new FontRenderer();
    public ScreenBase currentScreen;
    // The current mouse event, as LWJGL's Mouse holds it in the game; eventButton is -1 for a wheel event
    public int eventX, eventY, eventButton = -1, eventDWheel;
    public boolean eventButtonState;

    public static Minecraft getMinecraft() {
        return instance;
    }

    // Shows a screen at the GUI size of the default 854 x 480 window at GUI scale 2
    public void displayGuiScreen(ScreenBase screen) {
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }

        currentScreen = screen;
        // A null screen throws here; the game instead opens its main menu when no world is loaded.
        screen.mc = this;
        screen.fontRendererObj = fontRendererObj;
        screen.width = 427;
        screen.height = 240;
        screen.buttonList.clear();
        screen.initGui();
    }

    public void mouseEvent(int x, int y, int button, boolean pressed, int wheel) throws IOException {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventButtonState = pressed;
        eventDWheel = wheel;
        currentScreen.handleMouseInput();
    }

    private void printScreen() {
        System.out.println("-- " + currentScreen.getClass().getSimpleName());
        currentScreen.drawScreen(eventX, eventY, 0);
    }

    // Input lines: "click X Y", "wheel N" (N > 0 is up), "key CODE" (LWJGL's key code, 1 is Escape)
    public static void main(String[] args) throws IOException {
        Minecraft mc = getMinecraft();
        mc.displayGuiScreen(new MaxFPS_Configuracion());
        mc.printScreen();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("click")) {
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                mc.mouseEvent(x, y, 0, true, 0);
                mc.mouseEvent(x, y, 0, false, 0);
            } else if (words[0].equals("wheel")) {
                mc.mouseEvent(mc.eventX, mc.eventY, -1, false, Integer.parseInt(words[1]));
            } else if (words[0].equals("key")) {
                mc.currentScreen.keyTyped('\0', Integer.parseInt(words[1]));
            }
            mc.printScreen();
        }
    }
}
