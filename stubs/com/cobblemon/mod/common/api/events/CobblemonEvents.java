// Stand-in for Cobblemon's CobblemonEvents: an event keeps its subscribers and calls them on emit.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CobblemonEvents {
    public static final Event<BattleFaintedEvent> BATTLE_FAINTED = new Event<>();

    public static class Event<T> {
        private final List<Function1<T, Unit>> subscribers = new ArrayList<>();

        /**
         * Ignores priority and calls handlers in subscription order, whereas Cobblemon orders them
         * by priority.
         */
        public void subscribe(Priority priority, Function1<T, Unit> handler) {
            subscribers.add(handler);
        }

        public void emit(T event) {
            subscribers.forEach(handler -> handler.invoke(event));
        }
    }

    public record BattleFaintedEvent(BattlePokemon getKilled) {}
}
