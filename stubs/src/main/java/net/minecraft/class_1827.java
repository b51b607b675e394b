// Stand-in for Minecraft's VerticallyAttachableBlockItem: the standing block when the clicked side
// faces away from the attachment direction, the wall block on a horizontal side.
package net.minecraft;

public class class_1827 extends class_1747 {
    private final class_2248 wallBlock;
    private final class_2350 verticalAttachmentDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.wallBlock = wallBlock;
        this.verticalAttachmentDirection = verticalAttachmentDirection;
    }

    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2350 side = context.method_8038();
        class_2248 block = side == verticalAttachmentDirection.method_10153() ? method_7711()
                : side.method_10166() != class_2350.class_2351.field_11052 ? wallBlock : null;
        class_2680 state = block == null ? null : block.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }
}
