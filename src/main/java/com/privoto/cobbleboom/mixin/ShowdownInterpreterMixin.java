/*
 * Hooks the end of ability broadcasts in a battle to explode the owning Pokémon's entity when the
 * ability has a positive configured power. The effect and the Pokémon arrive as method arguments,
 * so no message lookup is needed.
 */
package com.privoto.cobbleboom.mixin;

import com.cobblemon.mod.common.api.battles.interpreter.Effect;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.ShowdownInterpreter;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.privoto.cobbleboom.CobbleBoom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShowdownInterpreter.class)
public abstract class ShowdownInterpreterMixin {
    @Inject(method = "broadcastAbility", at = @At("TAIL"), remap = false)
    protected void injectBroadcastAbilityMethod(
            PokemonBattle battle,
            Effect effect,
            BattlePokemon pokemon,
            CallbackInfo ci
    ) {
        PokemonEntity entity = pokemon.getEntity();
        if (entity == null) return;

        // Reads the abilities table directly instead of calling getPower, because the ability
        // effect is already in hand.
        Float power = CobbleBoom.CONFIG.abilities.get(effect.getId());
        if (power != null && power > 0) CobbleBoom.explode(entity, power);
    }
}
