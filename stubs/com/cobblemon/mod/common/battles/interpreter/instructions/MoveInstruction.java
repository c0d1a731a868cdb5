// Stand-in for Cobblemon's MoveInstruction, the target of MoveInstructionMixin.
package com.cobblemon.mod.common.battles.interpreter.instructions;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;

public class MoveInstruction {
    private final BattleMessage message;

    public MoveInstruction(BattleMessage message) {
        this.message = message;
    }

    /**
     * The body is empty here, whereas Cobblemon's version handles the move line in battle.
     */
    public void invoke(PokemonBattle battle) {
    }
}
