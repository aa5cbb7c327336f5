package net.bratato;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    public static class Resources {
        /**
         * Both load when Resources is first used, so reading either one also creates the config
         * folder.
         */
        public static final Translator translator = new Translator();
        public static final Paths paths = new Paths();
    }

    public static class Translator {
        private final Properties texts = new Properties();

        private Translator() {
            try (Reader reader = new InputStreamReader(I18n.class.getResourceAsStream("en_US.lang"), StandardCharsets.UTF_8)) {
                texts.load(reader);
            } catch (IOException e) {
                // On a read error the table stays empty and every key translates to itself.
                System.err.println("Could not read the language file: " + e);
            }
        }

        // A key that the language file lacks comes back as the key itself
        public String translate(String key) {
            return texts.getProperty(key, key);
        }
    }

    public static class Paths {
        // The client's configuration folder, in the game's folder where the client runs
        public final File Carpeta_Configuracion = new File("config");

        private Paths() {
            // A relative path, so the folder lands in the working directory.
            Carpeta_Configuracion.mkdirs();
        }
    }
}
