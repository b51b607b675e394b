/*
 * Declares two separate simple particle types and binds them to ids in the miteequilibrium
 * namespace, so register() has to run before anything looks them up by id.
 */
package com.zenvonor.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {

    public static final class_2400 FRAG_CREEPER = FabricParticleTypes.simple();
    public static final class_2400 FRAG_CREEPER_POWERED = FabricParticleTypes.simple();

    /**
     * Each id is bound to the instance created at class load, so code that uses these fields gets
     * the registered objects.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655("miteequilibrium", "frag_creeper"), FRAG_CREEPER);
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655("miteequilibrium", "frag_creeper_powered"), FRAG_CREEPER_POWERED);
    }
}
