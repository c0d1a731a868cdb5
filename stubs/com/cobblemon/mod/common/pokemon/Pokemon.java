// Stand-in for Cobblemon's Pokemon: its species.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(String species) {
    public String showdownId() {
        return species.toLowerCase().replaceAll("[^a-z0-9]", "");
    }
}
