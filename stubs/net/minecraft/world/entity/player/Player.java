// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Player {

    public int f_36078_;
    private final Level level;
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);
    private final Map<String, ICapabilityProvider> providers = new LinkedHashMap<>();

    public Player(Level level) {
        this.level = level;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Player>(providers));
    }

    public Level m_9236_() { return level; }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        for (ICapabilityProvider provider : providers.values()) {
            LazyOptional<T> found = provider.getCapability(capability, null);
            if (found.isPresent()) return found;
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
        providers.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> data)
                ((INBTSerializable<CompoundTag>) data).deserializeNBT(tags.getOrDefault(key, new CompoundTag()));
        });
    }
}
