// Stand-in for Minecraft's ClientWorld: the particles it was asked for, made by their bound factories.
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_703> particles = new ArrayList<>();

    public class_638(class_5321<class_1937> key) {
        super(key);
    }

    public void method_8406(class_2400 type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(ParticleFactoryRegistry.getInstance().get(type).method_3090(type, this, x, y, z, vx, vy, vz));
    }
}
