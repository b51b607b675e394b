// Stand-in for Minecraft's ClientWorld: particles of a type with a bound factory are made by it.
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_703> spawned = new ArrayList<>();

    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
        super.method_8406(parameters, x, y, z, vx, vy, vz);
        // Only simple particle types reach a factory; no distance or particle setting is checked.
        class_707<class_2400> factory = parameters instanceof class_2400 type ? ParticleFactoryRegistry.getInstance().get(type) : null;
        if (factory != null) {
            spawned.add(factory.method_3090((class_2400) parameters, this, x, y, z, vx, vy, vz));
        }
    }
}
