/*
 * Mod entry point with id healthlevel; construction registers the static player and experience
 * handlers on Forge's main event bus.
 */
package com.talnoto.healthlevel;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(HealthLevel.MOD_ID)
public class HealthLevel {

    public static final String MOD_ID = "healthlevel";

    public HealthLevel() {

        MinecraftForge.EVENT_BUS.register(PlayerEvents.class);
        MinecraftForge.EVENT_BUS.register(XPEvents.class);

    }

}
