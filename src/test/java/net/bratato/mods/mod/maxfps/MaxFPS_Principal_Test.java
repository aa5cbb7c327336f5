/*
 * Checks the MaxFPS settings file at config/MaxFPS/Configuracion.txt and the ConfigFile behaviour
 * behind it. The first read of a MaxFPS_Principal field is expected to load the settings and, with
 * the file deleted, write all four defaults.
 */
package net.bratato.mods.mod.maxfps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.bratato.ConfigFile;

class MaxFPS_Principal_Test {
    private static final File Archivo = new File("config/MaxFPS/Configuracion.txt");
    private static List<String> Lineas_Al_Empezar;

    // Each test class runs in a JVM of its own: the settings load here, with no file left by an earlier run
    @BeforeAll
    static void Empezar_Sin_Archivo() throws IOException {
        // The result is ignored, so a run with no file left behind works the same.
        Archivo.delete();
        assertTrue(MaxFPS_Principal.DisableBackgroundChat);
        // The lines are captured here because Guardar_Configuracion_Escribe_El_Valor_Cambiado
        // rewrites the file and test order is not fixed.
        Lineas_Al_Empezar = Files.readAllLines(Archivo.toPath());
    }

    @Test
    void Cargar_Configuracion_Crea_El_Archivo_Con_Los_Valores_Por_Defecto() {
        assertEquals(Arrays.asList("DisableBackgroundChat=true", "DisableFireworkRendering=false",
                "DisableItemGlint=false", "DisableBackgroundGUI=true"), Lineas_Al_Empezar);
    }

    @Test
    void ConfigFile_Lee_Los_Valores_Y_Escribe_Los_Que_Faltan(@TempDir Path carpeta) throws IOException {
        // A temporary folder keeps this round trip away from the real settings file.
        Path archivo = carpeta.resolve("Configuracion.txt");
        Files.write(archivo, Arrays.asList("DisableItemGlint=true"));
        ConfigFile configuracion = new ConfigFile(archivo.toFile());
        configuracion.load();
        assertEquals("true", configuracion.getProperty("DisableItemGlint", false).value);
        // DisableBackgroundGUI is missing, so it takes its default and is saved after the loaded
        // line.
        assertEquals("true", configuracion.getProperty("DisableBackgroundGUI", true).value);
        configuracion.save();
        assertEquals(Arrays.asList("DisableItemGlint=true", "DisableBackgroundGUI=true"), Files.readAllLines(archivo));
    }

    @Test
    void Guardar_Configuracion_Escribe_El_Valor_Cambiado() throws IOException {
        // Flipping makes the saved value differ from the previous one, whatever the starting
        // state.
        MaxFPS_Principal.DisableItemGlint = !MaxFPS_Principal.DisableItemGlint;
        MaxFPS_Principal.Guardar_Configuracion();
        assertTrue(Files.readAllLines(Archivo.toPath()).contains("DisableItemGlint=" + MaxFPS_Principal.DisableItemGlint));
    }
}
