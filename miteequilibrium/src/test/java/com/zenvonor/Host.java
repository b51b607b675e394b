package com.zenvonor;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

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

    /** Moves the player into a new, empty overworld and gives it the stack in its main hand. */
    public static class_3218 freshWorld(class_1799 held) {
        boot();
        class_3218 world = new class_3218(Main.server, MinecraftServer.OVERWORLD);
        Main.player.refreshPositionAndAngles(world, 0.5, 65, 0.5, 0f, 0f);
        Main.player.method_31549().field_7477 = false;
        for (class_1304 slot : class_1304.values()) {
            Main.player.method_5673(slot, slot == class_1304.field_6173 ? held : class_1799.field_8037);
        }
        Main.player.method_6025(100);
        return world;
    }

    /** The player uses its main-hand stack on a side of a block, as the server does. */
    public static class_1269 use(class_2338 pos, class_2350 side) {
        return Main.player.interactBlock(class_1268.field_5808, new class_3965(side, pos));
    }

    public static class_2680 block(String id) {
        return class_7923.field_41175.method_10223(class_2960.method_60654(id)).method_9564();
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
