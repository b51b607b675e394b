/*
 * Keys for two block tags in the miteequilibrium namespace. The keys only name the tags; the
 * blocks in them are set by tag data.
 */
package com.zenvonor.tags;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModBlockTags {

    public static final class_6862<class_2248> ORE = of("ore");
    public static final class_6862<class_2248> TRANSPARENT_FOR_ZOMBIE = of("transparent_for_zombie");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("miteequilibrium", path));
    }
}
