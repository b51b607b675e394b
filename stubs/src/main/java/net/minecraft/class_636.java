// Stand-in for Minecraft's ClientPlayerInteractionManager: starting to break a block.
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;
    public class_2338 breakingPos;

    public class_636(class_310 client) {
        this.field_3712 = client;
    }

    /** Starts breaking the block: its progress begins here. */
    public boolean method_2910(class_2338 pos, class_2350 direction) {
        breakingPos = pos;
        return true;
    }
}
