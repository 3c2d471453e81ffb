// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {

    private final Map<String, ICapabilityProvider> providers = new LinkedHashMap<>();
    private boolean valid = true;

    public Entity() {
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, providers));
    }

    public void invalidateCaps() { valid = false; }
    public void reviveCaps() { valid = true; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        for (ICapabilityProvider provider : providers.values()) {
            LazyOptional<T> found = provider.getCapability(capability, null);
            if (valid && found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public Map<String, CompoundTag> save() {
        Map<String, CompoundTag> tags = new LinkedHashMap<>();
        providers.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> data) tags.put(key, (CompoundTag) data.serializeNBT());
        });
        return tags;
    }

    @SuppressWarnings("unchecked")
    public void load(Map<String, CompoundTag> tags) {
        // A missing key gets an empty tag in this stub, whereas Forge skips that provider.
        providers.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> data)
                ((INBTSerializable<CompoundTag>) data).deserializeNBT(tags.getOrDefault(key, new CompoundTag()));
        });
    }
}
