// Stand-in for Minecraft's Level: prints each explosion and keeps it in explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public enum ExplosionInteraction { MOB }

    public final List<String> explosions = new ArrayList<>();

    public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        String explosion = "explosion at " + x + " " + y + " " + z + " power " + power + " " + interaction;
        System.out.println(explosion);
        explosions.add(explosion);
    }
}
