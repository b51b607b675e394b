// Stand-in for Fabric API's ParticleFactoryRegistry: binds a particle type to the factory that the
// client world uses to make its particles.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import java.util.HashMap;
import java.util.Map;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /** The sprite provider stands for the sprites named after the particle's id. */
    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        factories.put(type, factory.create((age, maxAge) -> id));
    }

    public class_707<class_2400> get(class_2400 type) {
        return factories.get(type);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 provider);
    }
}
