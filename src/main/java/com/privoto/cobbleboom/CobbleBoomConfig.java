/*
 * Loads the three explosion-power tables (moves, abilities, pokemon) from a JSON file, falling
 * back to built-in defaults. The tables are keyed by id. init reads the file if it exists,
 * substitutes defaults when it is missing or empty, and writes the result back.
 */
package com.privoto.cobbleboom;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Map;

public class CobbleBoomConfig {
    public final Map<String, Float> moves;
    public final Map<String, Float> abilities;
    public final Map<String, Float> pokemon;

    private CobbleBoomConfig(Map<String, Float> moves, Map<String, Float> abilities, Map<String, Float> pokemon) {
        this.moves = moves;
        this.abilities = abilities;
        this.pokemon = pokemon;
    }

    /**
     * Defaults: 10.0 for the three explosion moves and for the aftermath ability, with no Pokémon
     * explosions.
     */
    private CobbleBoomConfig() {
        this(
                Map.of(
                        "explosion", 10.0f,
                        "selfdestruct", 10.0f,
                        "mistyexplosion", 10.0f
                ),
                Map.of("aftermath", 10.0F),
                Map.of()
        );
    }

    /**
     * The path is relative to the working directory. The result is written back unless the file fails
     * to parse, so a first run creates the file with the defaults.
     */
    public static CobbleBoomConfig init() {
        CobbleBoom.LOGGER.info("Initializing cobbleboom config");
        Gson gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
        File file = new File("config/cobbleboom.json");
        // Creates the config directory so that the write-back below can create the file on a first
        // run.
        file.getParentFile().mkdirs();
        CobbleBoomConfig config;
        if (file.exists()) {
            try (FileReader fileReader = new FileReader(file)) {
                config = gson.fromJson(fileReader, CobbleBoomConfig.class);
            } catch (Throwable throwable) {
                CobbleBoom.LOGGER.error(throwable.getMessage(), throwable);
                // Returns defaults without writing them, so a malformed file is left on disk as it
                // was.
                return new CobbleBoomConfig();
            }
        } else {
            config = new CobbleBoomConfig();
        }
        // An empty config file parses to null
        if (config == null) {
            config = new CobbleBoomConfig();
        }
        // Rewrites the file in pretty-printed form; a write failure is only logged and the loaded
        // config is still returned.
        try (PrintWriter printWriter = new PrintWriter(file)) {
            gson.toJson(config, printWriter);
        } catch (Throwable throwable) {
            CobbleBoom.LOGGER.error(throwable.getMessage(), throwable);
        }
        return config;
    }
}
