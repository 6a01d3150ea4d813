// Stand-in for Minecraft's language table.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public final class Language {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void load(String modid) throws java.io.IOException {
        // Reads only en_us; Minecraft layers the selected language over English.
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            if (in != null) ENTRIES.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    public static String get(String key) {
        return ENTRIES.getOrDefault(key, key);
    }
}
