/*
 * Holds one shared instance each of two torch blocks and the copper lantern, created when the
 * class loads. register() adds all three to the block registry under the miteequilibrium
 * namespace, with the wall torch under realistic_torch_wall. It has to run during initialization,
 * before anything looks these blocks up by id.
 */
package com.zenvonor.block.torch;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModTorchBlocks {
    public static final class_2248 REALISTIC_TORCH = new RealisticTorchBlock();
    public static final class_2248 REALISTIC_WALL_TORCH = new RealisticWallTorchBlock();
    public static final class_2248 COPPER_LANTERN = new CopperLanternBlock();

    public static void register(){
        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("miteequilibrium", "realistic_torch"),
                REALISTIC_TORCH);

        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("miteequilibrium", "realistic_torch_wall"),
                REALISTIC_WALL_TORCH);

        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("miteequilibrium", "copper_lantern"),
                COPPER_LANTERN);
    }
}
