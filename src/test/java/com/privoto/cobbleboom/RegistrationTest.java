/*
 * Checks that the packaged resources agree with the code. mods.toml must declare CobbleBoom.ID,
 * and the @Mod annotation on CobbleBoomForge must carry the same id. cobbleboom.mixins.json must
 * list exactly two mixins, and each must load as a class from the package it names.
 */
package com.privoto.cobbleboom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privoto.cobbleboom.forge.CobbleBoomForge;

import java.io.InputStreamReader;

import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

class RegistrationTest {
    @Test
    void modsTomlAndMixinConfigRegisterTheModAndBothMixins() throws Exception {
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + CobbleBoom.ID + "\""));
        assertEquals(CobbleBoom.ID, CobbleBoomForge.class.getAnnotation(Mod.class).value());
        JsonObject mixins = JsonParser.parseReader(
                new InputStreamReader(getClass().getResourceAsStream("/cobbleboom.mixins.json"))).getAsJsonObject();
        assertEquals(2, mixins.getAsJsonArray("mixins").size());
        for (var name : mixins.getAsJsonArray("mixins")) {
            // Class.forName throws if a listed name does not resolve to a class, which fails the
            // test.
            Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
        }
    }
}
