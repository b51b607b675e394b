/*
 * Boots the host once, then checks that both frag particle types are registered under the mod's
 * ids and that each spawn through the client world gives a FragParticle. Each is expected to have
 * a lifetime of 20 to 29 ticks, a scale from 0.5 to 1, the velocity it was given, and a field_3841
 * value that falls by 1/lifetime per tick.
 */
package com.zenvonor.particle;

import com.zenvonor.Host;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FragParticleTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void bothFragTypesAreRegisteredAndMakeFadingFragParticles() {
        assertSame(ModParticles.FRAG_CREEPER, class_7923.field_41180.method_10223(class_2960.method_60655("miteequilibrium", "frag_creeper")));
        assertSame(ModParticles.FRAG_CREEPER_POWERED, class_7923.field_41180.method_10223(class_2960.method_60655("miteequilibrium", "frag_creeper_powered")));
        class_638 world = class_310.method_1551().field_1687;
        for (int i = 0; i < 20; i++) {
            // Alternates the two types over 20 spawns, ten of each.
            world.method_8406(i % 2 == 0 ? ModParticles.FRAG_CREEPER : ModParticles.FRAG_CREEPER_POWERED, 0, 64, 0, 0.1, 0.2, -0.3);
            class_703 particle = assertInstanceOf(FragParticle.class, world.spawned.getLast());
            int lifetime = Host.field(particle, "field_3847");
            float scale = Host.field(particle, "field_17867");
            assertTrue(lifetime >= 20 && lifetime <= 29, "lifetime " + lifetime);
            assertTrue(scale >= 0.5f && scale <= 1.0f, "scale " + scale);
            assertEquals(0.1, (double) Host.field(particle, "field_3852"));
            assertEquals(0.2, (double) Host.field(particle, "field_3869"));
            assertEquals(-0.3, (double) Host.field(particle, "field_3850"));
            // After age ticks field_3841 should be 1 - age/lifetime, e.g. 1 - 1/25 = 0.96 after
            // one tick when the lifetime is 25.
            for (int age = 1; age <= 5; age++) {
                particle.method_3070();
                assertEquals(1.0f - age / (float) lifetime, (float) Host.field(particle, "field_3841"), 1e-6);
            }
        }
    }
}
