// Stand-in for Cobblemon's BattleMessage: one showdown protocol line, such as
// |move|p1a: Voltorb|Explosion|p2a: Koffing. Arguments after the type count from 0.
package com.cobblemon.mod.common.api.battles.interpreter;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public class BattleMessage {
    public final String id;
    private final String[] parts;

    public BattleMessage(String rawMessage) {
        parts = rawMessage.split("\\|");
        id = parts.length > 1 ? parts[1] : "";
    }

    public String argumentAt(int index) {
        return index + 2 < parts.length && !parts[index + 2].isBlank() ? parts[index + 2] : null;
    }

    /** The position, such as p1a, of an argument such as p1a: Voltorb. */
    public String positionAt(int index) {
        String argument = argumentAt(index);
        return argument == null ? null : argument.split(":")[0].trim();
    }

    public BattlePokemon battlePokemon(int index, PokemonBattle battle) {
        String position = positionAt(index);
        return position == null ? null : battle.pokemon.get(position);
    }

    public Effect effectAt(int index) {
        String argument = argumentAt(index);
        return argument == null ? null : new Effect(argument);
    }
}
