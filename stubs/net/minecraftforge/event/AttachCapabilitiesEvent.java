// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {

    private final Map<String, ICapabilityProvider> capabilities;

    public AttachCapabilitiesEvent(Map<String, ICapabilityProvider> capabilities) { this.capabilities = capabilities; }

    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        capabilities.put(key.toString(), provider);
    }
}
