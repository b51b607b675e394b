// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, and stone to build on.
package net.minecraft;

public final class class_2246 {
    private static final class_3611 WATER_FLUID = class_2378.method_10230(class_7923.FLUID, class_2960.method_60656("water"), new class_3611());
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_265.EMPTY;
        }
    });
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.STONE_GRAY)));
    public static final class_2248 field_10535 = register("anvil", new class_2346(class_4970.class_2251.method_9637().method_31710(class_3620.IRON_GRAY)));
    public static final class_2248 BEDROCK = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0f)));
    /**
     * A plain block here, so it never falls, unlike Minecraft's gravel.
     */
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 OAK_LEAVES = register("oak_leaves", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10418 = register("coal_ore", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10571 = register("gold_ore", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10090 = register("lapis_ore", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10080 = register("redstone_ore", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * Has no level property, unlike Minecraft's water block.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_265.EMPTY;
        }

        @Override
        protected class_3610 method_9545(class_2680 state) {
            return new class_3610(WATER_FLUID);
        }
    });
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /**
     * Has no axis property, unlike Minecraft's log, which keeps the axis it was placed along.
     */
    public static final class_2248 OAK_LOG = register("oak_log", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * Sets no light level, while Minecraft's torch gives light level 14.
     */
    public static final class_2248 field_10336 = register("torch", new class_2248(class_4970.class_2251.method_9637()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return method_9541(6, 0, 6, 10, 10, 10);
        }
    });
    public static final class_2248 field_10099 = register("wall_torch", new class_2555(class_4970.class_2251.method_9637().method_9631(state -> 14)));
    public static final class_2248 field_16541 = register("lantern", new class_3749(class_4970.class_2251.method_9637().method_9631(state -> 15)));

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
