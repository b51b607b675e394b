/*
 * A wall-mounted variant of RealisticTorchBlock that adds a horizontal FACING to the parent's
 * LIT_STATE and BURN_TIME. Each state write rebuilds from the default state and copies FACING from
 * the old one; without that copy the torch would snap to north. Lighting and smoldering schedule a
 * tick 1200 ticks ahead, while extinguishing plays a sound and schedules nothing. Attachment
 * depends on the block behind the torch: placement takes its facing from class_2246.field_10099,
 * and the torch becomes air once its support fails.
 */
package com.zenvonor.block.torch;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2555;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class RealisticWallTorchBlock extends RealisticTorchBlock {
    public static final class_2753 FACING = class_2741.field_12481;

    public RealisticWallTorchBlock() {
        super();
        // This replaces the parent's default with one that also sets FACING to north.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {

        // Fully lit (2) always emits particles, and smoldering (1) does so on about half the
        // calls, since random.method_43048(2) returns 0 or 1. Out (0) never emits.
        if (state.method_11654(LIT_STATE) == 2 ||
                ((state.method_11654(LIT_STATE) == 1 && random.method_43048(2) == 1))) {
            class_2350 direction = state.method_11654(FACING);
            double x = pos.method_10263() + 0.5D;
            double y = pos.method_10264() + 0.7D;
            double z = pos.method_10260() + 0.5D;
            // Particles sit 0.27 toward the wall, on the side opposite FACING, and 0.92 above the
            // base. A torch facing north puts them at z + 0.77.
            class_2350 oppositeDirection = direction.method_10153();
            world.method_8406(class_2398.field_11251, x + 0.27D * oppositeDirection.method_10148(), y + 0.22D, z + 0.27D * oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_11240, x + 0.27D * oppositeDirection.method_10148(), y + 0.22D, z + 0.27D * oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
        }


    }

    @Override
    public void setLit(class_1937 world, class_2338 pos, class_2680 state) {
        // Flag 2 sends the change to clients without neighbor updates, and BURN_TIME restarts at
        // 30.
        world.method_8652(pos,
                this.method_9564()
                        .method_11657(LIT_STATE, 2)//完全点燃
                .method_11657(BURN_TIME, 30) //重置燃烧时间
                .method_11657(FACING, state.method_11654(FACING)), 2);
        // 20 ticks per second times 60 gives 1200 ticks.
        world.method_39279(pos, this, 20*60); // 计划 60 秒后触发 scheduledTick() 方法
    }

    @Override
    public void setSmoldering(class_1937 world, class_2338 pos, class_2680 state, int newBurnTime) {
        // newBurnTime comes from the caller and must be a value BURN_TIME allows, or setting it
        // throws.
        world.method_8652(pos,
                this.method_9564()
                        .method_11657(LIT_STATE, 1)//阴燃
                        .method_11657(BURN_TIME, newBurnTime) //设置新的燃烧时间
                        .method_11657(FACING, state.method_11654(FACING)), 2);
        world.method_39279(pos, this, 20*60); // 计划 60 秒后触发 scheduledTick() 方法
    }

    @Override
    public void extinguish(class_1937 world, class_2338 pos, class_2680 state) {
        // Pitch falls between 0.9 and 1.0. Unlike the two methods above, no tick is scheduled
        // here.
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, world.field_9229.method_43057() * 0.1F + 0.9F);
        world.method_8652(pos, this.method_9564()
        .method_11657(LIT_STATE, 0)//熄灭
        .method_11657(BURN_TIME, 0).method_11657(FACING, state.method_11654(FACING)), 2);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent registers its properties first, and FACING is added only for this wall
        // variant.
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{FACING});
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape comes from class_2555's static helper, which reads the facing from the state.
        return class_2555.method_10841(state);
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the supporting side, behind the torch, can remove it; if that
        // support no longer holds, the torch turns into air. Updates from any other side keep the
        // state.
        if (direction.method_10153() == state.method_11654(FACING) && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return state;
        }
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The support is the block one step opposite FACING, and it needs a full solid face toward
        // FACING. A torch facing north needs the north face of the block to its south.
        class_2350 direction = state.method_11654(FACING);
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        class_2680 blockState = world.method_8320(blockPos);
        return blockState.method_26206(world, blockPos, direction);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The facing that class_2246.field_10099 chooses is copied over. A null result means that
        // block found no valid placement, so this one refuses too; LIT_STATE and BURN_TIME keep
        // their default values.
        class_2680 blockState = class_2246.field_10099.method_9605(ctx);
        return blockState == null ? null : this.method_9564().method_11657(FACING, blockState.method_11654(FACING));
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // A mirror is applied as the rotation it maps the current facing to.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

}
