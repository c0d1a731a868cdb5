/*
 * Distinguishes the battle source of an explosion, which getPower uses to select the moves table,
 * the abilities table or no table.
 */
package com.privoto.cobbleboom;

public enum ExplosionCause {
    MOVE,
    ABILITY,
    POKEMON,
}
