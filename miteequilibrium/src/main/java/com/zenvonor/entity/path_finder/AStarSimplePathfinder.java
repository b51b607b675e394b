package com.zenvonor.entity.path_finder;

import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * A* search over the world's blocks for a walking mob: it steps to the four sides, up or down one
 * block, onto any position where its feet and head are free and the block below is solid.
 */
public class AStarSimplePathfinder {
    private static final int MAX_VISITED = 4096;
    private static final class_2350[] SIDES = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};

    private record Node(class_2338 pos, int cost, int estimate) {
    }

    /**
     * True when a walk from 'from' ends next to 'to' (within one block across, two up or down).
     */
    public static boolean hasPath(class_1937 world, class_2338 from, class_2338 to) {
        PriorityQueue<Node> open = new PriorityQueue<>((a, b) -> Integer.compare(a.cost() + a.estimate(), b.cost() + b.estimate()));
        Map<class_2338, Integer> best = new HashMap<>();
        open.add(new Node(from, 0, distance(from, to)));
        best.put(from, 0);
        while (!open.isEmpty() && best.size() < MAX_VISITED) {
            Node node = open.poll();
            class_2338 pos = node.pos();
            if (Math.abs(pos.method_10263() - to.method_10263()) <= 1 && Math.abs(pos.method_10260() - to.method_10260()) <= 1
                    && Math.abs(pos.method_10264() - to.method_10264()) <= 2) {
                return true;
            }
            for (class_2350 side : SIDES) {
                for (int dy = -1; dy <= 1; dy++) {
                    class_2338 next = pos.method_10093(side).method_10069(0, dy, 0);
                    int cost = node.cost() + 1;
                    if (canStand(world, next) && cost < best.getOrDefault(next, Integer.MAX_VALUE)) {
                        best.put(next, cost);
                        open.add(new Node(next, cost, distance(next, to)));
                    }
                }
            }
        }
        return false;
    }

    private static boolean canStand(class_1937 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return isFree(world, pos) && isFree(world, pos.method_10069(0, 1, 0))
                && world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    private static boolean isFree(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return !state.method_26206(world, pos, class_2350.field_11036);
    }

    private static int distance(class_2338 a, class_2338 b) {
        return Math.abs(a.method_10263() - b.method_10263()) + Math.abs(a.method_10264() - b.method_10264()) + Math.abs(a.method_10260() - b.method_10260());
    }
}
