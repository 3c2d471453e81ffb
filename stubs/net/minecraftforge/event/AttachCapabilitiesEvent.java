// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {

    private final Class<T> type;
    private final T object;
    private final Map<String, ICapabilityProvider> capabilities;

    public AttachCapabilitiesEvent(Class<T> type, T object, Map<String, ICapabilityProvider> capabilities) {
        this.type = type;
        this.object = object;
        this.capabilities = capabilities;
    }

    public Class<T> getGenericType() { return type; }
    public T getObject() { return object; }

    /**
     * A duplicate key silently replaces the provider here; Forge throws IllegalStateException.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        capabilities.put(key.toString(), provider);
    }
}
