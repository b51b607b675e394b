// Stand-in for Minecraft's AbstractBlock: the per-state behaviour a block overrides, with plain
// defaults (a full, solid cube that ignores its neighbours, dropping what its loot table names),
// its settings and its states.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    static final java.util.Map<class_2248, class_1792> BLOCK_ITEMS = new java.util.HashMap<>();
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** A codec that builds the block from its settings; the host decodes none. */
    protected static <B extends class_2248> com.mojang.serialization.MapCodec<B> method_54094(java.util.function.Function<class_2251, B> factory) {
        return new com.mojang.serialization.MapCodec<>();
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL_CUBE;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        // Ignores the path type and asks the outline with a null world and position; Minecraft
        // judges water paths by the block's fluid instead.
        return !method_9530(state, null, null, class_3726.method_16194()).equals(class_265.FULL_CUBE);
    }

    /** The item entries of the pools of the block's loot table,
     * data/<namespace>/loot_table/blocks/<path>.json; nothing without one. */
    protected java.util.List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
        java.util.List<class_1799> drops = new java.util.ArrayList<>();
        java.net.URL file = getClass().getClassLoader().getResource("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json");
        if (file == null) {
            return drops;
        }
        try (java.io.Reader reader = new java.io.InputStreamReader(file.openStream())) {
            // Each item entry of each pool gives one stack of one item; rolls, weights,
            // conditions, functions, nested entries and the builder are ignored, unlike a real
            // loot table.
            for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
                        drops.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.getAsJsonObject().get("name").getAsString()))));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return drops;
    }

    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3610.EMPTY;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        private ToIntFunction<class_2680> luminance = state -> 0;
        private class_3620 mapColor = class_3620.CLEAR;
        private boolean transparent;
        private float hardness = 1.0f;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            // Copies only luminance, map color, transparency and hardness; Minecraft's copy also
            // carries the other settings, such as resistance and sound.
            class_2251 copy = new class_2251();
            copy.luminance = block.settings.luminance;
            copy.mapColor = block.settings.mapColor;
            copy.transparent = block.settings.transparent;
            copy.hardness = block.settings.hardness;
            return copy;
        }

        /** How long the block takes to break; below 0 it never breaks. */
        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }

        /** Lets light and sight through. */
        public class_2251 method_22488() {
            this.transparent = true;
            return this;
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }
    }

    /** Stand-in for AbstractBlock.AbstractBlockState: asks its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        private class_2680 self() {
            return (class_2680) this;
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public boolean method_26215() {
            // Only plain air counts here; Minecraft also counts cave air and void air.
            return owner == class_2246.field_10124;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return class_7923.field_41175.isInTag(owner, tag);
        }

        /** The share of the block broken each tick, 0 for a block that never breaks. */
        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
            // Assumes a breaking speed of 1 and always divides by 30, ignoring player and tool;
            // Minecraft divides by 100 when the block can't be harvested. Example: hardness 1.5
            // gives 1 / 1.5 / 30 ≈ 0.022 per tick.
            return owner.settings.hardness < 0 ? 0.0f : 1.0f / Math.max(owner.settings.hardness, 0.01f) / 30.0f;
        }

        public boolean method_26167(class_1922 world, class_2338 pos) {
            return owner.settings.transparent;
        }

        public int method_26213() {
            return owner.settings.luminance.applyAsInt(self());
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return owner.method_9558(self(), world, pos);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return owner.method_9598(self(), rotation);
        }

        public class_3620 method_26205(class_1922 world, class_2338 pos) {
            return owner.settings.mapColor;
        }

        public boolean method_26171(class_10 type) {
            return owner.method_9516(self(), type);
        }

        public java.util.List<class_1799> method_26189(class_8567.class_8568 builder) {
            return owner.method_9560(self(), builder);
        }

        public class_3908 method_26196(class_1937 world, class_2338 pos) {
            return owner.method_17454(self(), world, pos);
        }

        public class_2680 method_26185(class_2415 mirror) {
            return owner.method_9569(self(), mirror);
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return owner.method_9530(self(), world, pos, class_3726.method_16194());
        }

        /** A face is solid where the state's outline is the full cube. */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26218(world, pos).equals(class_265.FULL_CUBE);
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559(self(), direction, neighborState, world, pos, neighborPos);
        }
    }
}
