// Stand-in for Minecraft's BlockItem: places its block into the position beside the clicked side.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_4970.BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    /** The block's placement state, when it can stand there; null refuses. */
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_1937 world = placement.method_8045();
        class_2338 pos = placement.method_8037();
        // Only air is filled; vanilla also places into replaceable blocks such as grass.
        class_2680 state = world.method_8320(pos).method_26215() ? method_7707(placement) : null;
        if (state == null) {
            return class_1269.FAIL;
        }
        world.method_8652(pos, state, 11);
        // No place sound or game event follows, unlike vanilla.
        state.method_26204().method_9567(world, pos, state, placement.method_8036(), placement.method_8041());
        if (placement.method_8036() == null || !placement.method_8036().method_7337()) {
            placement.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
