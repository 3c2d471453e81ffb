/*
 * Attaches heart data to player entities, reapplies max health on login, and carries the data
 * across player entity replacement such as respawn.
 */
package com.talnoto.healthlevel;

import com.talnoto.healthlevel.data.HealthProvider;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HealthLevel.MOD_ID)
public class PlayerEvents {

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {

        // Only players get the provider, under the key healthlevel:health; other entities carry no
        // heart data.
        if (event.getObject() instanceof Player) event.addCapability(
                new ResourceLocation(HealthLevel.MOD_ID, "health"),
                new HealthProvider()
        );
    }

    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent event) {

        // Reapplies the stored heart count to the attribute when the player joins.
        HealthManager.updateHealth(event.getEntity());

    }

    @SubscribeEvent
    public static void clone(PlayerEvent.Clone event) {

        // The old entity's capabilities may already be invalidated, so they are revived to read
        // the data, then invalidated again after copying.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(HealthProvider.HEALTH)
                .ifPresent(oldData ->
                        event.getEntity().getCapability(HealthProvider.HEALTH)
                                .ifPresent(newData -> {

                                    newData.setHearts(oldData.getHearts());
                                    newData.setLastLevel(oldData.getLastLevel());

                                })
                );
        event.getOriginal().invalidateCaps();
        // Applies the copied heart count to the new entity's max health.
        HealthManager.updateHealth(event.getEntity());

    }

}
