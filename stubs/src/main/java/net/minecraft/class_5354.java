// Stand-in for Minecraft's Angerable: by default it is angry only at its anger target.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    UUID method_29508();

    default boolean method_29515(class_1309 entity) {
        return entity.method_5667().equals(method_29508());
    }
}
