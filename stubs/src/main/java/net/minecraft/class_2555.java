// Stand-in for Minecraft's WallTorchBlock: a torch facing away from the solid face it hangs on.
package net.minecraft;

public class class_2555 extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    public class_2555(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    /** A thin post leaning from the wall behind the torch. */
    public static class_265 method_10841(class_2680 state) {
        class_2350 wall = state.method_11654(FACING).method_10153();
        double x = 8 + 5.5 * wall.method_10148();
        double z = 8 + 5.5 * wall.method_10165();
        return method_9541(x - 2.5, 3, z - 2.5, x + 2.5, 13, z + 2.5);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        class_2338 wall = pos.method_10093(facing.method_10153());
        return world.method_8320(wall).method_26206(world, wall, facing);
    }

    /** Faces away from the clicked side; a click on the top or bottom, or a wall that cannot hold it, refuses. */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        if (side.method_10166() == class_2350.class_2351.field_11052) {
            return null;
        }
        class_2680 state = method_9564().method_11657(FACING, side);
        return state.method_26184(ctx.method_8045(), ctx.method_8037()) ? state : null;
    }
}
