// Stand-in for Cobblemon's ShowdownInterpreter, the target of ShowdownInterpreterMixin.
package com.cobblemon.mod.common.battles;

import com.cobblemon.mod.common.api.battles.interpreter.Effect;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public class ShowdownInterpreter {
    /**
     * The body is empty here, whereas Cobblemon broadcasts the ability to the battle.
     */
    public void broadcastAbility(PokemonBattle battle, Effect effect, BattlePokemon pokemon) {
    }
}
