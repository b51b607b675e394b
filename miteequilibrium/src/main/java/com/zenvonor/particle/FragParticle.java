/*
 * A sprite particle that moves with the velocity it was spawned with, gets a random lifetime and
 * size, and fades out as it ages; the nested factory builds one per spawn request.
 */
package com.zenvonor.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class FragParticle extends class_4003 {

    private final class_4002 spriteProvider;

    protected FragParticle(class_638 world, double x, double y, double z,
                           double vx, double vy, double vz,
                           class_4002 spriteProvider) {
        super(world, x, y, z, vx, vy, vz);
        this.spriteProvider = spriteProvider;

        method_18142(spriteProvider);
        // Lifetime is 20 plus a random draw bounded by 10, so a burst of these particles does not
        // vanish all at once.
        this.field_3847 = 20 + this.field_3840.method_43048(10);
        this.field_17867 = 0.5f + this.field_3840.method_43057() * 0.5f;
        // Writes the raw spawn velocity over what the superclass constructor stored, so the
        // particle moves exactly as requested.
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;
        this.field_3844 = 0.4f;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        // The float cast below avoids integer division, which would keep alpha at 1 until the very
        // end; for example, age 10 of lifetime 25 gives 1 - 0.4 = 0.6.
        super.method_3070();
        method_18142(spriteProvider);
        // Fade out linearly over the particle's lifetime
        this.field_3841 = 1.0f - (float) this.field_3866 / this.field_3847;
    }

    public static class Factory implements class_707<class_2400> {

        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world,
                                     double x, double y, double z,
                                     double vx, double vy, double vz) {
            // The type argument is ignored, and every particle shares this factory's sprite
            // provider.
            return new FragParticle(world, x, y, z, vx, vy, vz, spriteProvider);
        }
    }
}
