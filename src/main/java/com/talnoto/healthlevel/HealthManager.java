/*
 * Static helpers that change a player's stored heart count and then copy it onto the max health
 * attribute; each change edits the capability data and ends with updateHealth, so the attribute
 * follows the stored count.
 */
package com.talnoto.healthlevel;

import com.talnoto.healthlevel.data.HealthData;
import com.talnoto.healthlevel.data.HealthProvider;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class HealthManager {

    public static HealthData get(Player player) {
        // If the player lacks the capability, a fresh default object is returned, so edits to it
        // are not kept on the player.
        return player.getCapability(HealthProvider.HEALTH)
                .orElse(new HealthData());
    }

    public static void updateHealth(Player player) {

        HealthData data = get(player);

        // max health attribute
        AttributeInstance attribute =
                player.m_21051_(Attributes.f_22276_);

        // With the default 3 hearts the base value becomes 6.
        if (attribute != null) {
            // one heart equals two health points
            attribute.m_22100_(data.getHearts() * 2);
        }
    }

    public static void addHeart(Player player) {

        HealthData data = get(player);

        data.setHearts(data.getHearts() + 1);


        updateHealth(player);
    }

    public static void removeHeart(Player player) {

        HealthData data = get(player);

        data.setHearts(data.getHearts() - 1);


        updateHealth(player);
    }

    public static void reset(Player player) {

        HealthData data = get(player);

        data.reset();

        updateHealth(player);
    }

}
