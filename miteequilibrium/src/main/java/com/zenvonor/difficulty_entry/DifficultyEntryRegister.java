package com.zenvonor.difficulty_entry;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class DifficultyEntryRegister {

    /**
     * When on, zombified piglins are angry at every player they can target. Off by default.
     */
    public static final class_1928.class_4313<class_1928.class_4310> ENABLE_UNIVERSAL_AGGRO =
            GameRuleRegistry.register("enableUniversalAggro", class_1928.class_5198.field_24096, GameRuleFactory.createBooleanRule(false));

    /**
     * Loading the class registers the game rule.
     */
    public static void register() {
    }
}
