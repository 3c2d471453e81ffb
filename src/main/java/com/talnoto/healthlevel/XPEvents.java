/*
 * At the end of each server-side player tick, turns every 5 levels of change since the last
 * recorded mark into one heart gained or lost, moving the mark by 5 per step.
 */
package com.talnoto.healthlevel;

import com.talnoto.healthlevel.data.HealthData;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HealthLevel.MOD_ID)
public class XPEvents {

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        // server side only
        if (player.m_9236_().f_46443_) return;

        HealthData data = HealthManager.get(player);

        int level = player.f_36078_;
        int last = data.getLastLevel();

        // Example: mark 0 and level 12 give diff 12, so two hearts are added, the mark becomes 10
        // and the leftover 2 waits; dropping to level 3 then gives -7, one heart removed, mark 5.
        int diff = level - last;

        // gained levels
        while (diff >= 5) {

            HealthManager.addHeart(player);

            data.setLastLevel(data.getLastLevel() + 5);

            diff -= 5;
        }

        // lost levels
        while (diff <= -5) {

            HealthManager.removeHeart(player);

            data.setLastLevel(data.getLastLevel() - 5);

            diff += 5;
        }
    }

}
