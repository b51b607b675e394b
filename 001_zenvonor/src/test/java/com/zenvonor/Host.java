package com.zenvonor;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import java.lang.reflect.Field;

/** Boots the stand-in host once per JVM, as the launcher does, and reads the host's state. */
public final class Host {

    private Host() {
    }

    public static void boot() {
        try {
            Main.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class_1799 stack(String id, int count) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        return new class_1799(item, count);
    }

    /** Reads a field the host keeps protected, by its intermediary name. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }
}
