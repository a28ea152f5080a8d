/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values under dotted paths, each dot a nested section. */
public abstract class FileConfiguration {

    protected Map<String, Object> root = new LinkedHashMap<>();

    private Object get(final String path) {
        Object value = root;
        for (final String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /** The text of any value, a section included; null when absent. */
    public String getString(final String path) {
        final Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(final String path) {
        final Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(final String path) {
        final Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(final String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** A new mutable list, empty when absent. */
    public List<String> getStringList(final String path) {
        final List<String> list = new ArrayList<>();
        final Object values = get(path);
        if (values instanceof List) {
            for (final Object value : (List<?>) values) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }

    /** A null value removes the key. */
    @SuppressWarnings("unchecked")
    public void set(final String path, final Object value) {
        final String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    /** Creates missing parent folders. */
    public void save(final File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public abstract String saveToString();
}
