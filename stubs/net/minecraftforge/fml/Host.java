// Host stand-in for Forge, Cobblemon and Mixin's weaving: starts the mod, then plays showdown lines in
// one battle, calling each mixin's injected method after its target as the woven TAIL would.
package net.minecraftforge.fml;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.interpreter.Effect;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.CobblemonEvents.BattleFaintedEvent;
import com.cobblemon.mod.common.battles.ShowdownInterpreter;
import com.cobblemon.mod.common.battles.interpreter.instructions.MoveInstruction;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.privoto.cobbleboom.forge.CobbleBoomForge;
import com.privoto.cobbleboom.mixin.MoveInstructionMixin;
import com.privoto.cobbleboom.mixin.ShowdownInterpreterMixin;

import java.lang.reflect.AccessibleObject;
import java.util.Scanner;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Host {
    public static final Level LEVEL = new Level();
    public static final PokemonBattle BATTLE = new PokemonBattle();

    public static void main(String[] args) throws Exception {
        new CobbleBoomForge();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) play(in.nextLine());
    }

    public static void play(String... lines) throws ReflectiveOperationException {
        for (String line : lines) {
            BattleMessage msg = new BattleMessage(line);
            BattlePokemon pokemon = msg.battlePokemon(0, BATTLE);
            Effect effect = msg.effectAt(1);
            if (msg.id.equals("switch") && msg.argumentAt(1) != null) {
                Vec3 position = new Vec3(4 * BATTLE.pokemon.size(), 64, 0);
                BATTLE.pokemon.put(msg.positionAt(0), new BattlePokemon(
                        new Pokemon(msg.argumentAt(1).split(",")[0]), new PokemonEntity(LEVEL, position)));
            } else if (msg.id.equals("move")) {
                new MoveInstruction(msg).invoke(BATTLE);
                // Mixin would merge injectInvokeMethod into MoveInstruction itself, where message
                // is the instruction's own field. Here it runs on a separate anonymous mixin
                // instance whose message field is set by reflection.
                MoveInstructionMixin mixin = new MoveInstructionMixin() {};
                woven(MoveInstructionMixin.class.getDeclaredField("message")).set(mixin, msg);
                woven(MoveInstructionMixin.class.getDeclaredMethod("injectInvokeMethod", PokemonBattle.class,
                        CallbackInfo.class)).invoke(mixin, BATTLE, new CallbackInfo("invoke", false));
            } else if (msg.id.equals("-ability") && pokemon != null && effect != null) {
                new ShowdownInterpreter().broadcastAbility(BATTLE, effect, pokemon);
                // As with moves, the injected method runs on its own anonymous mixin instance
                // rather than inside ShowdownInterpreter.
                woven(ShowdownInterpreterMixin.class.getDeclaredMethod("injectBroadcastAbilityMethod",
                        PokemonBattle.class, Effect.class, BattlePokemon.class, CallbackInfo.class))
                        .invoke(new ShowdownInterpreterMixin() {}, BATTLE, effect, pokemon,
                                new CallbackInfo("broadcastAbility", false));
            } else if (msg.id.equals("faint") && pokemon != null) {
                CobblemonEvents.BATTLE_FAINTED.emit(new BattleFaintedEvent(pokemon));
            }
        }
    }

    private static <T extends AccessibleObject> T woven(T member) {
        member.setAccessible(true);
        return member;
    }
}
