/*
 * Makes a mob walk to torches and lanterns near it and break them. The start check rebuilds
 * torchBlockPosList on every call by scanning a box around the mob, drops positions that
 * AStarSimplePathfinder finds no path to, and sorts the rest nearest first. The start hook then
 * takes the first entry as target, and each tick paths toward it and breaks it once it is within 3
 * blocks. The goal keeps running until the block is broken or the path is lost, and stopping
 * clears the list and the flag for the next run.
 */
package com.zenvonor.entity.goal;

import com.zenvonor.block.torch.ModTorchBlocks;
import com.zenvonor.entity.path_finder.AStarSimplePathfinder;

import java.util.ArrayList;
import java.util.Comparator;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BreakTorchGoal extends class_1352 {
    private final class_1314 entity;
    /**
     * Set only by the start hook, so it keeps the last torch position between runs.
     */
    private class_2338 target;
    /**
     * Filled by the start check, read by the start hook and emptied by the stop hook, so those
     * calls depend on the start check having run first.
     */
    ArrayList<class_2338> torchBlockPosList;
    /**
     * Set after a block is broken so the continue check ends the goal, and reset when the goal
     * stops.
     */
    private boolean shouldStop;

    public BreakTorchGoal(class_1314 entity) {
        this.entity = entity;
    }

    public class_1314 getEntity() {
        return entity;
    }

    /**
     * Scans 33 by 33 columns and 9 layers, so 9801 block reads per call, with dx outermost and dy
     * innermost, which sets the list order before sorting.
     */
    private static ArrayList<class_2338> blockPosNearestTorch(class_1314 entity) {
        class_1937 world = entity.method_37908();

        int searchRadius = 16;
        int x = entity.method_24515().method_10263();
        int y = entity.method_24515().method_10264();
        int z = entity.method_24515().method_10260();

        ArrayList<class_2338> posArrayList = new ArrayList<>();

        // Caută blocuri în jurul entității
        for (int dx = -searchRadius; dx <= searchRadius; dx++) {
            for (int dz = -searchRadius; dz <= searchRadius; dz++) {
                for (int dy = -4; dy <= 4; dy++) {
                    int worldX = x + dx;
                    int worldY = y + dy;
                    int worldZ = z + dz;

                    class_2338 pos = new class_2338(worldX, worldY, worldZ);
                    class_2680 blockState = world.method_8320(pos);

                    // Check if the blockState is one of the torch or lantern blocks
                    if (blockState.method_27852(class_2246.field_10336)
                            || blockState.method_27852(class_2246.field_10099)
                            || blockState.method_27852(class_2246.field_16541)
                            || blockState.method_27852(ModTorchBlocks.REALISTIC_TORCH)
                            || blockState.method_27852(ModTorchBlocks.REALISTIC_WALL_TORCH)
                            || blockState.method_27852(ModTorchBlocks.COPPER_LANTERN)) {
                        // Each loop pass builds a new position object, so storing it directly is
                        // fine.
                        posArrayList.add(pos);
                    }
                }
            }
        }
        return posArrayList;
    }

    public boolean method_6264() {
        torchBlockPosList = blockPosNearestTorch(getEntity());

        if (torchBlockPosList.isEmpty()) {
            return false;
        }

        // Runs one path search per torch found, always starting from the mob's current block.
        torchBlockPosList.removeIf(
                pos -> !AStarSimplePathfinder.hasPath(entity.method_37908(), entity.method_24515(), pos)
        );

        // Sorts by squared distance, and ties keep scan order because List.sort is stable.
        torchBlockPosList.sort(Comparator.comparingDouble(pos -> entity.method_24515().method_10262(pos)));

        return !torchBlockPosList.isEmpty();
    }

    @Override
    public void method_6269() {
        // An empty list leaves target at its old value.
        if (!torchBlockPosList.isEmpty()) {
            this.target = torchBlockPosList.getFirst();
        }
    }

    @Override
    public void method_6268() {
        // Only re-path when the navigation is idle
        if (this.entity.method_5942().method_6357()) {
            // Move entity towards the target torch
            this.entity.method_5942().method_6337(target.method_10263(), target.method_10264(), target.method_10260(), 1.0D);
        }

        // Check if the entity is close enough to interact with the torch
        if (this.entity.method_24515().method_19771(target, 3.0D)) {
            // Interact with the torch (destroy it)
            this.entity.method_37908().method_22352(target, true); // Break the torch
            // The sound plays at the torch's position, not at the mob.
            this.entity.method_37908().method_45445(this.entity, target, class_3417.field_15102, class_3419.field_15245, 1.0F, 1.0F);
            this.shouldStop = true;
        }
    }

    public boolean method_6266() {
        if (this.shouldStop) {
            return false;
        }

        if (target == null) {
            return false;
        }

        // Check if there is still a path to the torch
        if (!AStarSimplePathfinder.hasPath(this.entity.method_37908(), this.entity.method_24515(), target)) {
            // A lost path ends the goal, and the stop hook then clears the list.
            return false;
        }

        return true;
    }

    @Override
    public void method_6270() {
        torchBlockPosList.clear();
        shouldStop = false;
    }

}
