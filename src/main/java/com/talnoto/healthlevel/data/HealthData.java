/*
 * Per-player heart count, kept at 3 or more, plus the level mark used for heart steps; reset
 * restores both defaults.
 */
package com.talnoto.healthlevel.data;

public class HealthData {

    private int hearts = 3;
    private int lastLevel = 0;

    public int getHearts() {
        return hearts;
    }

    public void setHearts(int hearts) {
        // For example, setHearts(1) stores 3.
        this.hearts = Math.max(3, hearts);
    }

    public int getLastLevel() {
        return lastLevel;
    }

    public void setLastLevel(int level) {
        this.lastLevel = level;
    }

    public void reset() {
        this.hearts = 3;
        this.lastLevel = 0;
    }

}
