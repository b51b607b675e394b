/*
 * A torch block that burns for up to 30 minutes and then goes out. Lighting it sets the full burn
 * time and books a tick one minute ahead. Each tick takes a minute off, drops a lit torch to
 * smouldering for its last minutes, and puts it out at zero. Every step except going out books the
 * next tick, so the chain runs by itself. Using a matchbox or the mod's flint-and-steel relights
 * the torch. It shows particles while burning, and it is replaced once the block below stops
 * giving it a solid top.
 */
package com.zenvonor.block.torch;

import com.zenvonor.item.torch.MatchboxItem;
import com.zenvonor.item.torch.ModFlintAndSteelItem;

import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Standing torch that burns down. LIT_STATE is 0 when out, 1 when smouldering and 2 when lit;
 * BURN_TIME counts the minutes left, one scheduled tick a minute.
 */
public class RealisticTorchBlock extends class_2248 {
    /**
     * Part of the block state, so each value is a separate state saved with the world; the tick
     * and use code branch on exactly 0, 1 and 2.
     */
    public static final class_2758 LIT_STATE = class_2758.method_11867("lit_state", 0, 2);
    /**
     * Only setLit writes 30, and every other write counts down from there, so the range is never
     * exceeded.
     */
    public static final class_2758 BURN_TIME = class_2758.method_11867("burn_time", 0, 30);
    /**
     * A lit torch smoulders through its last minutes.
     */
    private static final int SMOLDER_TIME = 5;
    /**
     * A column 4 pixels wide and 10 tall, centred on the block and standing on its floor.
     */
    private static final class_265 SHAPE = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    /**
     * Light 14 when lit, as the vanilla torch, 7 when smouldering and 0 when out.
     */
    public RealisticTorchBlock() {
        super(class_4970.class_2251.method_9637().method_9631(state -> state.method_11654(LIT_STATE) * 7));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties have to be added here, or setting them on a state of this block fails.
        builder.method_11667(new class_2769[]{LIT_STATE, BURN_TIME});
    }

    public void setLit(class_1937 world, class_2338 pos, class_2680 state) {
        // Builds from the default state rather than from the given one, so both values are set
        // outright; flag 2 sends the change to clients.
        world.method_8652(pos, this.method_9564()
                .method_11657(LIT_STATE, 2)
                .method_11657(BURN_TIME, 30), 2);
        // 1200 ticks is one minute at the normal 20 ticks a second; this tick starts the countdown
        // in method_9588.
        world.method_39279(pos, this, 20 * 60);
    }

    /**
     * Called by the tick once a lit torch has SMOLDER_TIME minutes or fewer left, carrying the
     * remaining minutes over.
     */
    public void setSmoldering(class_1937 world, class_2338 pos, class_2680 state, int newBurnTime) {
        world.method_8652(pos, this.method_9564()
                .method_11657(LIT_STATE, 1)
                .method_11657(BURN_TIME, newBurnTime), 2);
        world.method_39279(pos, this, 20 * 60);
    }

    public void extinguish(class_1937 world, class_2338 pos, class_2680 state) {
        // The null player means no one nearby is left out; the pitch falls in [0.9, 1.0).
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, world.field_9229.method_43057() * 0.1F + 0.9F);
        // No tick is booked here, so an extinguished torch stays out until it is relit.
        world.method_8652(pos, this.method_9564()
                .method_11657(LIT_STATE, 0)
                .method_11657(BURN_TIME, 0), 2);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // A torch placed burning starts its countdown; setLit and setSmoldering schedule their own.
        if (!world.method_8608() && !oldState.method_27852(this) && state.method_11654(LIT_STATE) > 0) {
            world.method_39279(pos, this, 20 * 60);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int litState = state.method_11654(LIT_STATE);
        // An unlit torch ends the chain, since nothing books another tick for it.
        if (litState == 0) {
            return;
        }
        // A freshly lit torch ticks 30→29 and keeps burning. From 6, the next tick gives 5, which
        // is at most SMOLDER_TIME, so the torch smoulders with 5 left. It then counts down 4, 3,
        // 2, 1, and the tick that would reach 0 puts it out. A burning torch at 0 or 1 goes out on
        // its next tick.
        int burnTime = state.method_11654(BURN_TIME) - 1;
        if (burnTime <= 0) {
            extinguish(world, pos, state);
        } else if (litState == 2 && burnTime <= SMOLDER_TIME) {
            setSmoldering(world, pos, state, burnTime);
        } else {
            // Writes from the current state so that LIT_STATE is kept, then books the next minute.
            world.method_8652(pos, state.method_11657(BURN_TIME, burnTime), 2);
            world.method_39279(pos, this, 20 * 60);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The mod's fire starters light an unlit or smouldering torch; the flint-and-steel wears.
        class_1799 stack = player.method_6047();
        // The test is on the item's class, so subclasses of either fire starter count too.
        boolean fireStarter = stack.method_7909() instanceof MatchboxItem || stack.method_7909() instanceof ModFlintAndSteelItem;
        // A lit torch lets the use pass on unhandled; a smouldering one is relit to the full 30
        // minutes.
        if (!fireStarter || state.method_11654(LIT_STATE) == 2) {
            return class_1269.field_5811;
        }
        // The state change and the wear happen only on the server, while both sides return the
        // same success result.
        if (!world.method_8608()) {
            setLit(world, pos, state);
            if (stack.method_7909() instanceof ModFlintAndSteelItem) {
                // The flint-and-steel takes one point of damage; the matchbox is not changed here.
                stack.method_7970(1, player, class_1304.field_6173);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // A lit torch emits both particles on every call; a smouldering one does so when
        // nextInt(2) gives 1, which is about half the calls.
        if (state.method_11654(LIT_STATE) == 2 ||
                ((state.method_11654(LIT_STATE) == 1 && random.method_43048(2) == 1))) {
            // Emitted at the column's centre, 0.7 blocks up (just above the shape's 0.625 top),
            // with no velocity.
            double x = pos.method_10263() + 0.5D;
            double y = pos.method_10264() + 0.7D;
            double z = pos.method_10260() + 0.5D;
            world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The torch survives only on a full solid upper face of the block below; method_9559 uses
        // this same test.
        class_2338 below = pos.method_10093(class_2350.field_11033);
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change below is checked, and any other neighbour change keeps the state; when
        // support fails, the torch becomes the default state of class_2246.field_10124.
        return direction == class_2350.field_11033 && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564() : state;
    }
}
