/*
 * Hooks the end of each move instruction in a battle to explode the acting Pokémon's entity when
 * the move has a positive configured power. The move id and the acting Pokémon both come from the
 * shadowed message field.
 */
package com.privoto.cobbleboom.mixin;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.interpreter.instructions.MoveInstruction;
import com.privoto.cobbleboom.CobbleBoom;
import com.privoto.cobbleboom.ExplosionCause;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MoveInstruction.class)
public abstract class MoveInstructionMixin {
    @Unique
    private static final ExplosionCause cobbleboom$CAUSE = ExplosionCause.MOVE;

    @Final
    @Shadow(remap = false)
    private BattleMessage message;

    /**
     * TAIL runs after the instruction's own handling; remap=false because the target is a mod
     * class, not a game class.
     */
    @Inject(
            method = "invoke",
            at = @At("TAIL"),
            remap = false
    )
    protected void injectInvokeMethod(PokemonBattle battle, CallbackInfo ci) {
        var entity = CobbleBoom.getEntity(battle, message);
        if (entity == null) return;

        // Null or non-positive power, as when the move is absent from the config, means no
        // explosion.
        var power = CobbleBoom.getPower(message, cobbleboom$CAUSE);
        if (power != null && power > 0) CobbleBoom.explode(entity, power);
    }
}
