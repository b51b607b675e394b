/*
 * Builds the torch, lantern, matchbox and flint-and-steel item instances as static fields when the
 * class is first loaded. register() then adds each one to class_7923.field_41178 under the
 * miteequilibrium namespace. Both torch items are built around ModTorchBlocks' standing and wall
 * blocks, so reading those fields also loads that class. The fields exist from class load, but the
 * registry entries are made only inside register().
 */
package com.zenvonor.item.torch;

import com.zenvonor.block.torch.ModTorchBlocks;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModTorchItems {
    /**
     * Both torch items share the same standing and wall blocks and the method_7889(16) setting.
     * They differ only in the lit state and burn time they stamp on the placed block state.
     */
    public static final class_1792 UNLIT_TORCH = new UnlitTorchItem(
            ModTorchBlocks.REALISTIC_TORCH,
            ModTorchBlocks.REALISTIC_WALL_TORCH,
            new class_1792.class_1793().method_7889(16)
    );

    public static final class_1792 LIT_TORCH = new LitTorchItem(
            ModTorchBlocks.REALISTIC_TORCH,
            ModTorchBlocks.REALISTIC_WALL_TORCH,
            new class_1792.class_1793().method_7889(16)
    );

    /**
     * The matchbox and every flint-and-steel get only method_7895, with one value per material:
     * gold 32, copper, silver and matchbox 64, iron 128, ancient metal 256, mithril 512,
     * adamantium 1024.
     */
    public static final class_1792 MATCHBOX = new MatchboxItem(
            new class_1792.class_1793().method_7895(64)
    );

    public static final class_1792 COPPER_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(64)
    );

    public static final class_1792 SILVER_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(64)
    );

    public static final class_1792 GOLD_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(32)
    );

    public static final class_1792 IRON_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(128)
    );

    public static final class_1792 ANCIENT_METAL_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(256)
    );

    public static final class_1792 MITHRIL_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(512)
    );

    public static final class_1792 ADAMANTIUM_FLINT_STEEL = new ModFlintAndSteelItem(
            new class_1792.class_1793().method_7895(1024)
    );

    /**
     * The lantern is a plain class_1747 around ModTorchBlocks.COPPER_LANTERN with default settings
     * and no overridden behaviour of its own.
     */
    public static final class_1792 COPPER_LANTERN = new class_1747(
            ModTorchBlocks.COPPER_LANTERN,
            new class_1792.class_1793()
    );

    public static void register() {
        // Registration order does not follow field order. Each item gets its own path under
        // miteequilibrium, and changing a path changes the id that every lookup by name must use.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "unlit_torch"), UNLIT_TORCH);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "lit_torch"), LIT_TORCH);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "copper_lantern"), COPPER_LANTERN);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "matchbox"), MATCHBOX);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "copper_flint_steel"), COPPER_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "silver_flint_steel"), SILVER_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "gold_flint_steel"), GOLD_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "iron_flint_steel"), IRON_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "ancient_metal_flint_steel"), ANCIENT_METAL_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "mithril_flint_steel"), MITHRIL_FLINT_STEEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "adamantium_flint_steel"), ADAMANTIUM_FLINT_STEEL);
    }
}
