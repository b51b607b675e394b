package com.zenvonor.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Experience a mob drops, by its level; the amount doubles with each level.
 */
public class XpHashMap {

    private static final Map<Integer, Integer> XP_FOR_LEVEL = new HashMap<>(Map.of(1, 5, 2, 10, 3, 20, 4, 40, 5, 80));

    public static int getXpForLevel(int level) {
        return XP_FOR_LEVEL.getOrDefault(level, 0);
    }
}
