// Stand-in for Minecraft's RegistryEntry: a value, with its key when it is registered.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> method_40223(T value) {
        return new class_6883<>(null, value);
    }

    /** Stand-in for RegistryEntry.Reference. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.ofNullable(key);
        }
    }
}
