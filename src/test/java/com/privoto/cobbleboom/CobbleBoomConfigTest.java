/*
 * Checks CobbleBoomConfig.init against config/cobbleboom.json under the working directory. A
 * missing, empty or trailing-comma file gives the default maps, while a valid file's maps replace
 * the defaults whole. initWith prepares the file before each init call, so all cases share one
 * file and run in the order written.
 */
package com.privoto.cobbleboom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CobbleBoomConfigTest {
    private static CobbleBoomConfig initWith(String json) throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("cobbleboom.json");
        // A null json deletes the file; any other text, the empty string included, is written
        // verbatim before init runs.
        if (json == null) Files.deleteIfExists(file); else Files.writeString(file, json);
        CobbleBoomConfig config = CobbleBoomConfig.init();
        // A file ending in ,} must stay byte for byte as written. Every other case must leave a
        // file whose pokemon map matches init's, so init has to write a file out when it was
        // missing or empty.
        if (json != null && json.endsWith(",}")) assertEquals(json, Files.readString(file));
        else assertEquals(config.pokemon, new Gson().fromJson(Files.readString(file), CobbleBoomConfig.class).pokemon);
        return config;
    }

    @Test
    void fileValuesAreUsedElseTheDefaultsAndABrokenFileIsKept() throws Exception {
        // The trailing-comma file still yields an empty pokemon map, so its voltorb entry is not
        // used.
        for (String json : new String[] {null, "{\"pokemon\": {\"voltorb\": 3.5},}", ""}) {
            CobbleBoomConfig config = initWith(json);
            assertEquals(Map.of("explosion", 10f, "selfdestruct", 10f, "mistyexplosion", 10f), config.moves);
            assertEquals(Map.of("aftermath", 10f), config.abilities);
            assertEquals(Map.of(), config.pokemon);
        }
        CobbleBoomConfig config = initWith("{\"moves\": {\"tackle\": 2}, \"pokemon\": {\"voltorb\": 3.5}}");
        // Only tackle remains in moves, so the three default moves are not merged into a file's
        // own map.
        assertEquals(Map.of("tackle", 2f), config.moves);
        assertEquals(Map.of("voltorb", 3.5f), config.pokemon);
    }
}
