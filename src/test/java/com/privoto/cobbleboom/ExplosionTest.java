/*
 * Plays showdown lines through Host and compares the explosion strings that the stub Level
 * records. startMod writes a config listing voltorb at 3.5 and koffing at 0, starts the mod,
 * switches Voltorb into p1a and Koffing into p2a, and adds a p1b Voltorb with no entity. Host
 * places each switched entity at x equal to 4 times the number of Pokémon already in battle, so
 * Voltorb stands at x 0 and Koffing at x 4. The list is cleared before each test, but the battle
 * persists across tests.
 */
package com.privoto.cobbleboom;

import static net.minecraftforge.fml.Host.LEVEL;
import static net.minecraftforge.fml.Host.play;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.privoto.cobbleboom.forge.CobbleBoomForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExplosionTest {
    @BeforeAll
    static void startMod() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("cobbleboom.json"),
                "{\"pokemon\": {\"voltorb\": 3.5, \"koffing\": 0}}");
        new CobbleBoomForge();
        play("|switch|p1a: Voltorb|Voltorb, L20|100/100", "|switch|p2a: Koffing|Koffing, L20|100/100");
        Host.BATTLE.pokemon.put("p1b", new BattlePokemon(new Pokemon("Voltorb"), null));
    }

    @BeforeEach
    void clearExplosions() {
        LEVEL.explosions.clear();
    }

    @Test
    void onlyListedMoveExplodesItsUsersEntity() throws Exception {
        play("|move|p1a: Voltorb|Explosion|p2a: Koffing", "|move|p1a: Voltorb|Tackle|p2a: Koffing",
                "|move|p1b: Voltorb|Explosion|p2a: Koffing", "|move|p1a: Voltorb");
        // Only the first line explodes, at Voltorb's position with the default power 10: Tackle is
        // not listed, the p1b Voltorb has no entity, and the last line names no move.
        assertEquals(List.of("explosion at 0.0 64.0 0.0 power 10.0 MOB"), LEVEL.explosions);
    }

    @Test
    void onlyListedAbilityExplodes() throws Exception {
        play("|-ability|p2a: Koffing|Aftermath", "|-ability|p2a: Koffing|Levitate");
        // Aftermath explodes at Koffing's x 4 with its default power 10, and Levitate is not
        // listed.
        assertEquals(List.of("explosion at 4.0 64.0 0.0 power 10.0 MOB"), LEVEL.explosions);
    }

    @Test
    void faintedPokemonExplodesWhenListedAboveZeroWithAnEntity() throws Exception {
        play("|faint|p1a: Voltorb", "|faint|p2a: Koffing", "|faint|p1b: Voltorb");
        // Only p1a explodes, with Voltorb's configured 3.5: koffing is listed at 0, and the p1b
        // Voltorb has no entity.
        assertEquals(List.of("explosion at 0.0 64.0 0.0 power 3.5 MOB"), LEVEL.explosions);
    }
}
