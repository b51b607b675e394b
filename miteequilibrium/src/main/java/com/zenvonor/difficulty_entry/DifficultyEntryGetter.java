/*
 * Reads a boolean game rule, such as ENABLE_UNIVERSAL_AGGRO, from the server's current game rules.
 */
package com.zenvonor.difficulty_entry;

import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

public class DifficultyEntryGetter {

    public static boolean getGameBooleanRuleFromServer(class_1928.class_4313<class_1928.class_4310> rule, MinecraftServer server) {
        return server.method_3767().method_8355(rule);
    }
}
