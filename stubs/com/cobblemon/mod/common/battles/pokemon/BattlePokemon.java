// Stand-in for Cobblemon's BattlePokemon: a Pokémon in battle and its entity, which may be null.
package com.cobblemon.mod.common.battles.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

public record BattlePokemon(Pokemon getEffectedPokemon, PokemonEntity getEntity) {}
