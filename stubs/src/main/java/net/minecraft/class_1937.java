// Stand-in for Minecraft's World: a map of block positions to states, its entities, and the
// sounds, particles and scheduled ticks (one per position and block) it was asked for. Setting a
// state tells the new block it was added and lets the six neighbours update their states.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    private final class_5321<class_1937> key;
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    protected long time;
    public class_1267 difficulty = class_1267.field_5802;
    private final class_1928 gameRules = new class_1928();

    public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2394 type, double x, double y, double z, double vx, double vy, double vz) {
    }

    public record WorldEvent(int eventId, class_2338 pos, int data) {
    }

    public record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    protected class_1937(class_5321<class_1937> key, boolean client) {
        this.key = key;
        this.field_9236 = client;
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26204().method_9545(method_8320(pos));
    }

    /** Statuses only drive client effects, which the host does not show. */
    public void method_8421(class_1297 entity, byte status) {
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    /**
     * Keeps an entity when its position lies inside the box, while Minecraft tests whether the
     * entity's bounding box intersects the box.
     */
    public <T extends class_1297> java.util.List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, java.util.function.Predicate<? super T> predicate) {
        return entities.stream().filter(filter.type()::isInstance).map(filter.type()::cast)
                .filter(e -> box.contains(e.method_19538())).filter(predicate).toList();
    }

    /** Walks the segment in small steps and stops in the first block whose outline holds the point. */
    public class_3965 method_17742(class_3959 context) {
        class_243 step = context.end().method_1020(context.start());
        int steps = (int) Math.ceil(step.method_1022(new class_243(0, 0, 0)) / 0.05);
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start().method_1019(step.method_1021(steps == 0 ? 0 : (double) i / steps));
            class_2338 pos = class_2338.method_49638(point);
            for (double[] box : method_8320(pos).method_26218(this, pos).boxes) {
                double x = point.field_1352 - pos.method_10263(), y = point.field_1351 - pos.method_10264(), z = point.field_1350 - pos.method_10260();
                if (x >= box[0] && x <= box[3] && y >= box[1] && y <= box[4] && z >= box[2] && z <= box[5]) {
                    return new class_3965(null, pos);
                }
            }
        }
        // When no outline is met, this still names the block holding the end point, where
        // Minecraft returns a miss result.
        return new class_3965(null, class_2338.method_49638(context.end()));
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        // Always leaves air and records no break world event, while Minecraft plays that event and
        // leaves the block of the old fluid state, such as water for a waterlogged block.
        method_8501(pos, class_2246.field_10124.method_9564());
        if (drop && this instanceof class_3218 world) {
            for (class_1799 stack : state.method_26189(new class_8567.class_8568(world, class_1799.field_8037))) {
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
        return true;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(class_2338.method_49638(new class_243(x, y, z)), sound, category, volume, pitch));
    }

    public void method_45445(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    public boolean disconnected;

    public void method_8525() {
        disconnected = true;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Positions never set read as air even above or below the build height, where Minecraft
        // gives void air.
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            // Flag 1 is passed as the last argument here, while Minecraft passes whether the block
            // was moved (flag 64).
            state.method_26204().method_9615(state, this, pos, old, (flags & 1) != 0);
        }
        // Shape updates here recurse with no depth limit and keep the caller's full flags, while
        // Minecraft stops after 512 levels.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26191(direction.method_10153(), state, this, neighborPos, pos);
                method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        return entity.method_5805() && entities.add(entity);
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new WorldEvent(eventId, pos, data));
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // One pending tick per position and block: another one while it waits adds nothing.
        if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block)) {
            scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
        }
    }

    @Override
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(parameters, x, y, z, vx, vy, vz));
    }
}
