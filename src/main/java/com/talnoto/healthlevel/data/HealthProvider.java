/*
 * Capability provider holding one HealthData per attached entity, exposed only through the HEALTH
 * capability and saved to and loaded from NBT under the keys hearts and level.
 */
package com.talnoto.healthlevel.data;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class HealthProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {

    public static final Capability<HealthData> HEALTH =
            CapabilityManager.get(new CapabilityToken<>() {});

    private final HealthData data = new HealthData();
    /**
     * One LazyOptional is built once and shared by all lookups, so every caller sees the same data
     * object.
     */
    private final LazyOptional<HealthData> optional = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {

        // The side argument is ignored; any other capability gets an empty result.
        if (capability == HEALTH) {
            return optional.cast();
        }

        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {

        CompoundTag tag = new CompoundTag();

        tag.m_128405_("hearts", data.getHearts());
        tag.m_128405_("level", data.getLastLevel());

        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {

        // Loading goes through setHearts, so a stored value below 3 comes back as 3.
        data.setHearts(tag.m_128451_("hearts"));
        data.setLastLevel(tag.m_128451_("level"));
    }

}
