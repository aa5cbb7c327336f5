/*
 * Drives the MaxFPS settings screen through the stub client at its 427 x 240 GUI size and checks
 * the text that drawing prints. Each test starts from a fresh screen, sends clicks as a press then
 * a release at one point, and sends wheel turns as button -1 events. The options are static fields
 * of MaxFPS_Principal that all tests share, so assertions compare with the value read just before
 * the action rather than with a fixed one.
 */
package net.bratato.mods.mod.maxfps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import net.bratato.gui.MainMenu;
import net.minecraft.client.Minecraft;

class MaxFPS_Configuracion_Test {
    private final Minecraft mc = Minecraft.getMinecraft();
    private final ByteArrayOutputStream Salida = new ByteArrayOutputStream();
    private MaxFPS_Configuracion Pantalla;

    @BeforeEach
    void Abrir_Pantalla() {
        // Redirects standard output so that the stub font renderer's "x,y text" lines collect in
        // Salida.
        System.setOut(new PrintStream(Salida, true));
        Pantalla = new MaxFPS_Configuracion();
        mc.displayGuiScreen(Pantalla);
    }

    private String Dibujar() {
        // Resetting first makes the returned text hold only this frame.
        Salida.reset();
        Pantalla.drawScreen(0, 0, 0);
        return Salida.toString();
    }

    private void Clic(int x, int y) throws IOException {
        mc.mouseEvent(x, y, 0, true, 0);
        mc.mouseEvent(x, y, 0, false, 0);
    }

    private static String Si_No(boolean valor) {
        return valor ? "Yes" : "No";
    }

    private static List<Boolean> Opciones() {
        return Arrays.asList(MaxFPS_Principal.DisableBackgroundChat, MaxFPS_Principal.DisableFireworkRendering,
                MaxFPS_Principal.DisableItemGlint, MaxFPS_Principal.DisableBackgroundGUI);
    }

    private static List<String> Archivo() throws IOException {
        return Files.readAllLines(Paths.get("config/MaxFPS/Configuracion.txt"));
    }

    @Test
    void La_Pantalla_Dibuja_Titulo_Opciones_Y_Listo() {
        String dibujo = Dibujar();
        // The title's x of 213 is 427 / 2 in integer division, since the stub draws centred text
        // at x itself.
        assertTrue(dibujo.contains("213,15 MaxFPS settings\n"));
        // Each option takes 50 pixels, with labels at 41, 91, 141 and 191 and each value 20 below
        // its label. The x of 105 is the list's left edge (427 / 2 - 110 = 103) plus 2.
        assertTrue(dibujo.contains("105,41 Disable chat background:\n105,61 " + Si_No(MaxFPS_Principal.DisableBackgroundChat) + "\n"));
        assertTrue(dibujo.contains("105,91 Disable firework rendering:\n105,111 " + Si_No(MaxFPS_Principal.DisableFireworkRendering) + "\n"));
        assertTrue(dibujo.contains("105,141 Disable item glint:\n105,161 " + Si_No(MaxFPS_Principal.DisableItemGlint) + "\n"));
        assertTrue(dibujo.contains("105,191 Disable GUI background:\n"));
        assertTrue(dibujo.contains("105,210 Ready\n"));
    }

    @Test
    void Un_Clic_En_El_Boton_Cambia_La_Opcion_Y_Su_Texto() throws IOException {
        Dibujar();
        boolean antes = MaxFPS_Principal.DisableBackgroundChat;
        // y 70 falls on the first option's value, drawn at 61.
        Clic(150, 70);
        assertEquals(!antes, MaxFPS_Principal.DisableBackgroundChat);
        assertTrue(Dibujar().contains("105,61 " + Si_No(!antes) + "\n"));

        List<Boolean> opciones = Opciones();
        // A click on the first label and one at x 320 on the second row must toggle nothing and
        // must leave the screen open.
        Clic(150, 45);
        Clic(320, 120);
        assertEquals(Pantalla, mc.currentScreen);
        assertEquals(opciones, Opciones());
    }

    @Test
    void La_Rueda_Trae_La_Cuarta_Opcion_Al_Alcance() throws IOException {
        Dibujar();
        boolean antes = MaxFPS_Principal.DisableBackgroundGUI;
        Clic(150, 185);
        assertEquals(antes, MaxFPS_Principal.DisableBackgroundGUI);
        // Each -1 wheel event scrolls half a slot down, up to the list's limit. The value then
        // drawn at 175 instead of 211 is a 36-pixel scroll, which brings y 185 onto it, where
        // before scrolling it toggled nothing.
        for (int vuelta = 0; vuelta < 4; vuelta++) {
            mc.mouseEvent(150, 185, -1, false, -1);
        }
        assertTrue(Dibujar().contains("105,175 " + Si_No(antes) + "\n"));
        Clic(150, 185);
        assertEquals(!antes, MaxFPS_Principal.DisableBackgroundGUI);
    }

    @Test
    void Listo_Y_Escape_Vuelven_Al_Menu_Y_Guardan() throws IOException {
        Dibujar();
        Clic(150, 70);
        // y 220 is on Ready, drawn at 210.
        Clic(150, 220);
        assertTrue(mc.currentScreen instanceof MainMenu);
        assertTrue(Archivo().contains("DisableBackgroundChat=" + MaxFPS_Principal.DisableBackgroundChat));

        Abrir_Pantalla();
        Dibujar();
        Clic(150, 120);
        Pantalla.keyTyped('\0', Keyboard.KEY_ESCAPE);
        assertTrue(mc.currentScreen instanceof MainMenu);
        assertTrue(Archivo().contains("DisableFireworkRendering=" + MaxFPS_Principal.DisableFireworkRendering));
    }
}
