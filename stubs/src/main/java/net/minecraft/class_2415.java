// Stand-in for Minecraft's BlockMirror: LEFT_RIGHT swaps north and south, FRONT_BACK east and west.
package net.minecraft;

public enum class_2415 {
    NONE(null), LEFT_RIGHT(class_2350.class_2351.field_11051), FRONT_BACK(class_2350.class_2351.field_11048);

    private final class_2350.class_2351 flipped;

    class_2415(class_2350.class_2351 flipped) {
        this.flipped = flipped;
    }

    public class_2470 method_10345(class_2350 direction) {
        return direction.method_10166() == flipped ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
