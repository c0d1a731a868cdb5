/*
 * Explodes Pokémon entities in the world in response to battle events, with explosion power taken
 * from the shared config. init subscribes a handler for fainted Pokémon that looks power up by the
 * Pokémon's showdown id. The mixins use getEntity and getPower for moves, and call explode
 * directly for abilities. Each path explodes only when it finds a non-null power above zero.
 */
package com.privoto.cobbleboom;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.Map;

import kotlin.Unit;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobbleBoom {
    public static final String ID = "cobbleboom";
    public static final Logger LOGGER = LoggerFactory.getLogger(ID);
    /**
     * Must stay after LOGGER, because CobbleBoomConfig.init logs through CobbleBoom.LOGGER while
     * this static field is being initialised.
     */
    public static final CobbleBoomConfig CONFIG = CobbleBoomConfig.init();

    public static void init() {
        // A Pokémon with no entity in the world is skipped. The handler returns Unit.INSTANCE
        // because the subscriber is a Kotlin function returning Unit.
        CobblemonEvents.BATTLE_FAINTED.subscribe(Priority.NORMAL, event -> {
            PokemonEntity entity = event.getKilled().getEntity();
            if (entity == null) return Unit.INSTANCE;

            String showdownId = event.getKilled().getEffectedPokemon().showdownId();
            Float power = CONFIG.pokemon.get(showdownId);
            // A showdown id with no entry gives null, so no explosion happens; a power of 0 or
            // below is ignored the same way.
            if (power != null && power > 0) explode(entity, power);
            return Unit.INSTANCE;
        });
    }

    public static void explode(@NotNull PokemonEntity entity, float power) {
        Vec3 pos = entity.m_20182_();
        Level world = entity.m_9236_();
        // The entity is passed as the explosion's source and is centred at its current position.
        world.m_254849_(
                entity,
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                power,
                Level.ExplosionInteraction.MOB
        );
    }

    @Nullable
    public static PokemonEntity getEntity(PokemonBattle battle, BattleMessage message) {
        // Index 0 of the message identifies the acting Pokémon; null here means it cannot be
        // resolved for this battle.
        var battlePokemon = message.battlePokemon(0, battle);
        if (battlePokemon == null) return null;
        return battlePokemon.getEntity();
    }

    /**
     * Returns null when the effect id has no entry, which callers must check. POKEMON returns 0
     * before any lookup, since faint explosions are keyed by species in init instead.
     */
    public static Float getPower(BattleMessage message, ExplosionCause cause) {
        if (cause == ExplosionCause.POKEMON) {
            return 0.0f;
        }

        // The effect that caused the message (move or ability) sits at index 1
        var effect = message.effectAt(1);
        if (effect == null) return 0.0f;

        Map<String, Float> powerMap = switch (cause) {
            case MOVE -> CONFIG.moves;
            case ABILITY -> CONFIG.abilities;
            // Only reached by causes without a table; the empty map makes the lookup return null.
            default -> Map.of();
        };
        return powerMap.get(effect.getId());
    }
}
