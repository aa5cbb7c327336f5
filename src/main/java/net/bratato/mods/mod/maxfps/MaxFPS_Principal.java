/*
 * Keeps the four option flags as static fields and loads them from Configuracion.txt in a MaxFPS
 * folder under the shared configuration path when the class is first initialized. The field
 * initializers act as defaults that are passed to the config file, and the loaded values replace
 * them. Guardar_Configuracion writes the current values back through the same ConfigFile instance
 * that loading created.
 */
package net.bratato.mods.mod.maxfps;

import java.io.File;

import net.bratato.I18n;
import net.bratato.ConfigFile;

public class MaxFPS_Principal {
    private static File Carpeta_Configuracion = new File(I18n.Resources.paths.Carpeta_Configuracion, "MaxFPS");
    private static File Archivo_Configuracion = null;
    private static ConfigFile Configuracion = null;
    public static boolean DisableBackgroundChat = true;
    public static boolean DisableFireworkRendering = false;
    public static boolean DisableItemGlint = false;
    public static boolean DisableBackgroundGUI = true;

    static {
        // Java runs static initializers in the order they appear, so this block runs after the
        // field initializers above. The default flag values are therefore already set when
        // Cargar_Configuracion passes them in.
        if (!Carpeta_Configuracion.exists()) {
            Carpeta_Configuracion.mkdir();
        }

        Archivo_Configuracion = new File(Carpeta_Configuracion, "Configuracion.txt");
        Cargar_Configuracion();
    }

    private static void Cargar_Configuracion() {
        Configuracion = new ConfigFile(Archivo_Configuracion);
        Configuracion.load();
        // The current field value is passed as the default for the key. Boolean.parseBoolean
        // returns true only for "true" in any letter case, so any other stored text turns the
        // option off.
        ConfigFile.Property propiedad = Configuracion.getProperty("DisableBackgroundChat", DisableBackgroundChat);
        DisableBackgroundChat = Boolean.parseBoolean(propiedad.value);
        propiedad = Configuracion.getProperty("DisableFireworkRendering", DisableFireworkRendering);
        DisableFireworkRendering = Boolean.parseBoolean(propiedad.value);
        propiedad = Configuracion.getProperty("DisableItemGlint", DisableItemGlint);
        DisableItemGlint = Boolean.parseBoolean(propiedad.value);
        propiedad = Configuracion.getProperty("DisableBackgroundGUI", DisableBackgroundGUI);
        DisableBackgroundGUI = Boolean.parseBoolean(propiedad.value);
        Configuracion.save();
    }

    public static void Guardar_Configuracion() {
        // Configuracion is set by the static block, which always runs before any static method of
        // this class can be called, so it is in place here. The stored values are overwritten with
        // the current flags before saving.
        ConfigFile.Property propiedad = Configuracion.getProperty("DisableBackgroundChat", DisableBackgroundChat);
        propiedad.value = String.valueOf(DisableBackgroundChat);
        propiedad = Configuracion.getProperty("DisableFireworkRendering", DisableFireworkRendering);
        propiedad.value = String.valueOf(DisableFireworkRendering);
        propiedad = Configuracion.getProperty("DisableItemGlint", DisableItemGlint);
        propiedad.value = String.valueOf(DisableItemGlint);
        propiedad = Configuracion.getProperty("DisableBackgroundGUI", DisableBackgroundGUI);
        propiedad.value = String.valueOf(DisableBackgroundGUI);
        Configuracion.save();
    }
}
