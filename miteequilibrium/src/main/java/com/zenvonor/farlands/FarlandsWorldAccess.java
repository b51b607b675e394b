/*
 * Holds one process-wide on/off flag, false at start. enter and exit set it, isActive reads it,
 * and FarlandsCoordinateHelper leaves coordinates unchanged while it is false.
 */
package com.zenvonor.farlands;

import java.util.concurrent.atomic.AtomicBoolean;

public class FarlandsWorldAccess {

    private static final AtomicBoolean active = new AtomicBoolean(false);

    public static void enter() {
        active.set(true);
    }

    public static void exit() {
        active.set(false);
    }

    public static boolean isActive() {
        return active.get();
    }

}
