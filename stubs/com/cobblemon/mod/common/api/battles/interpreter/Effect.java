// Stand-in for Cobblemon's Effect: a move or ability named in a battle message.
package com.cobblemon.mod.common.api.battles.interpreter;

public record Effect(String name) {
    /** The showdown id: Self-Destruct gives selfdestruct. */
    public String getId() {
        return name.toLowerCase().replaceAll("[^a-z0-9]", "");
    }
}
