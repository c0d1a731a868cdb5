/*
 * Mod entry point: when the loader constructs it for the mod id, it runs the shared setup that
 * subscribes the faint handler.
 */
package com.privoto.cobbleboom.forge;

import com.privoto.cobbleboom.CobbleBoom;

import net.minecraftforge.fml.common.Mod;

@Mod(CobbleBoom.ID)
public final class CobbleBoomForge {
    public CobbleBoomForge() {
        // Run our common setup.
        CobbleBoom.init();
    }
}
