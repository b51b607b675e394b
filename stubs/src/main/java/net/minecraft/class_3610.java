// Stand-in for Minecraft's FluidState: the fluid in a block, if any.
package net.minecraft;

public record class_3610(class_3611 fluid) {
    public static final class_3610 EMPTY = new class_3610(null);

    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid != null && class_7923.FLUID.isInTag(fluid, tag);
    }
}
