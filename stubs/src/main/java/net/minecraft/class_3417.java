// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15102 = of("block.fire.extinguish");

    private class_3417() {
    }

    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60656(id));
    }
}
