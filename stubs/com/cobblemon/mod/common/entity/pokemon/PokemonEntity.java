// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PokemonEntity extends Entity {
    /**
     * Unlike Minecraft, where an entity is built from its type and level, this stub's entity takes
     * its position here.
     */
    public PokemonEntity(Level level, Vec3 position) {
        super(level, position);
    }
}
