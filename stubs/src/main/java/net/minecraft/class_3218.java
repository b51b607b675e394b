// Stand-in for Minecraft's ServerWorld: a world of the integrated server; ticking it runs the
// scheduled block ticks that fall due, in time order, on the block still standing there.
package net.minecraft;

import java.util.Comparator;

public class class_3218 extends class_1937 implements class_5425 {
    final net.minecraft.server.MinecraftServer server;

    public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    public void tick(int ticks) {
        long end = time + ticks;
        while (true) {
            ScheduledTick next = scheduledTicks.stream().filter(t -> t.time() <= end)
                    .min(Comparator.comparingLong(ScheduledTick::time)).orElse(null);
            if (next == null) {
                break;
            }
            scheduledTicks.remove(next);
            time = next.time();
            class_2680 state = method_8320(next.pos());
            if (state.method_27852(next.block())) {
                next.block().method_9588(state, this, next.pos(), field_9229);
            }
        }
        time = end;
    }
}
