/*
 * Holds name=value settings in an insertion-ordered map. load fills the map from the file, and
 * getProperty returns the stored Property or adds one holding the default. Callers then set its
 * value, and save rewrites the whole file in map order.
 */
package net.bratato;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

// A settings file of name=value lines, written back in the order that its properties came
public class ConfigFile {
    private final File file;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    public ConfigFile(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }

        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                // equals > 0 drops lines that have no '=' or that start with one; a repeated name
                // takes the later value but keeps its first position.
                if (equals > 0) {
                    properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            System.err.println("Could not read " + file + ": " + e);
        }
    }

    public Property getProperty(String name, boolean defaultValue) {
        // Loaded values win over the default, and only missing names get it. A name added here is
        // also written by the next save.
        return properties.computeIfAbsent(name, key -> new Property(String.valueOf(defaultValue)));
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Property> entry : properties.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
        }

        try {
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Could not write " + file + ": " + e);
        }
    }

    public static class Property {
        public String value;

        private Property(String value) {
            this.value = value;
        }
    }
}
