package com.zenvonor.mixin;

import com.zenvonor.Host;

import net.fabricmc.loader.impl.launch.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class OldCombatMixinTest {

    @Test
    void attackIsAlwaysFullyCharged() {
        Host.boot();
        // The host gives 0 right after a swing; the mixin makes it 1.
        assertEquals(1.0f, Main.player.method_7261(0f));
        assertEquals(1.0f, Main.player.method_7261(0.5f));
    }
}
