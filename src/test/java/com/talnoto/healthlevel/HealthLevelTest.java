/*
 * Drives the mod through the stub event bus and checks hearts, last level and base max health as
 * one string. Hearts start at three and move with server END ticks in five-level steps. Max health
 * is set at two per heart, and the values carry through login, clone, save and load.
 */
package com.talnoto.healthlevel;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talnoto.healthlevel.data.HealthProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class HealthLevelTest {

    static {
        new HealthLevel();
    }

    /**
     * Sets the experience level field directly, then posts a tick with the given phase, and
     * returns the same player so calls chain into state.
     */
    private static Player tick(Player player, int level, Phase phase) {
        player.f_36078_ = level;
        EVENT_BUS.post(new PlayerTickEvent(phase, player));
        return player;
    }

    /**
     * A new server-side player that has had one END tick at the given level.
     */
    private static Player player(int level) {
        return tick(new Player(new Level(false)), level, Phase.END);
    }

    // hearts, last level and max health
    private static String state(Player player) {
        var data = HealthManager.get(player);
        return data.getHearts() + " " + data.getLastLevel() + " " + player.m_21051_(Attributes.f_22276_).getBaseValue();
    }

    private static String login(Player player) {
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return state(player);
    }

    @Test
    void eachPlayerKeepsItsOwnHeartsAndLoginAppliesThem() {
        Player player = player(0);
        HealthManager.get(player).setHearts(6);
        // A fresh player starts at 3 hearts but keeps the default max health of 20; the 6 hearts
        // set on the other player do not leak into it, and only login turns them into max health.
        assertEquals("3 0 20.0", state(player(0)));
        assertEquals("6 0 12.0", login(player));
        assertEquals(false, new Entity().getCapability(HealthProvider.HEALTH).isPresent());
    }

    @Test
    void serverEndTicksMoveHeartsInFiveLevelStepsKeepingTheLeftover() {
        Player player = player(12);
        // From last level 0, level 12 holds two full steps of five: hearts 3+2=5, last level 10,
        // max health 5*2=10.
        assertEquals("5 10 10.0", state(player));
        // Dropping to level 3, below last level 10, takes one heart and lowers last level by one
        // step to 5.
        assertEquals("4 5 8.0", state(tick(player, 3, Phase.END)));
        assertEquals("4 5 8.0", state(tick(player, 20, Phase.START)));
        // A client-side player keeps its starting values.
        assertEquals("3 0 20.0", state(tick(new Player(new Level(true)), 10, Phase.END)));
    }

    @Test
    void cloneCopiesHeartsAndLastLevel() {
        Player original = player(10);
        original.invalidateCaps();
        Player clone = player(0);
        EVENT_BUS.post(new PlayerEvent.Clone(clone, original));
        assertEquals("5 10 10.0", state(clone));
    }

    @Test
    void savedHeartsLoadBackAndMissingOrNegativeOnesLoadAsThree() {
        Player player = player(0);
        var tags = player(10).save();
        player.load(tags);
        assertEquals("5 10 10.0", login(player));
        // The key is the namespace:path string of the ResourceLocation the provider was attached
        // under.
        tags.get("healthlevel:health").m_128405_("hearts", -2);
        player.load(tags);
        assertEquals("3 10 6.0", login(player));
        // With no entry, the stub hands load an empty tag, whose ints read 0, so last level comes
        // back as 0.
        tags.clear();
        player.load(tags);
        assertEquals("3 0 6.0", login(player));
    }

    @Test
    void managerCallsChangeHeartsNeverBelowThree() {
        Player player = player(12);
        // reset brings last level to 0, and the following removeHeart cannot take hearts below 3.
        HealthManager.reset(player);
        HealthManager.removeHeart(player);
        assertEquals("3 0 6.0", state(player));
        HealthManager.addHeart(player);
        assertEquals("4 0 8.0", state(player));
    }
}
