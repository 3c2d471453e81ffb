// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {

    /**
     * Holds only ints, unlike Minecraft's tag, which holds any tag type.
     */
    private final Map<String, Integer> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.getOrDefault(key, 0); }

    @Override
    public String toString() { return values.toString(); }
}
