// Stand-in for Cobblemon's PokemonBattle: holds its Pokémon by position, such as p1a.
package com.cobblemon.mod.common.api.battles.model;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import java.util.HashMap;
import java.util.Map;

public class PokemonBattle {
    public final Map<String, BattlePokemon> pokemon = new HashMap<>();
}
