package com.zenvonor.util;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * What an ore gives when it is mined without silk touch; an ore not listed gives itself.
 */
public class BlockToItemConverter {

    private static final Map<class_2248, class_1792> ORE_DROPS = Map.of(
            class_2246.field_10418, class_1802.field_8713,
            class_2246.field_10571, class_1802.field_8397,
            class_2246.field_10090, class_1802.field_8759,
            class_2246.field_10080, class_1802.field_8725
    );

    public class_1792 convertBlockToItem(class_2248 block) {
        return ORE_DROPS.getOrDefault(block, block.method_8389());
    }
}
