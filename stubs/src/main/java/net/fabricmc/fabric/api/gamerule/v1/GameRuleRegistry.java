// Stand-in for Fabric API's GameRuleRegistry.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;

public final class GameRuleRegistry {

    private GameRuleRegistry() {
    }

    public static <T> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
        // Category ignored, nothing registered, unlike Fabric API.
        return new class_1928.class_4313<>(name, type.defaultValue());
    }
}
