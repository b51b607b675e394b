package com.zenvonor.block.reference;

import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_7923;

/**
 * How much wear breaking a block puts on the tool in hand, by standard block name.
 */
public class BlocksHardnessList {

    public static final Map<String, Integer> BLOCKS_HARDNESS_HASHMAP = Map.ofEntries(
            Map.entry("dirt", 1),
            Map.entry("grass_block", 1),
            Map.entry("sand", 1),
            Map.entry("gravel", 1),
            Map.entry("stone", 2),
            Map.entry("cobblestone", 2),
            Map.entry("oak_log", 2),
            Map.entry("coal_ore", 3),
            Map.entry("iron_ore", 3),
            Map.entry("gold_ore", 3),
            Map.entry("lapis_ore", 3),
            Map.entry("redstone_ore", 3),
            Map.entry("obsidian", 50)
    );

    /**
     * The path of the block's registry id, such as "stone".
     */
    public static String getStandardBlockName(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_12832();
    }
}
