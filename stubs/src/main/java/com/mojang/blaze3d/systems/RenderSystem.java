// Stand-in for blaze3d's RenderSystem: there is no renderer here, so blending does nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {

    private RenderSystem() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
