/*
 * Keys for eight item tags in the miteequilibrium namespace, one for each kind of tool or weapon.
 * Each key only names its tag, and the items in it are set by tag data.
 */
package com.zenvonor.tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModItemTags {

    public static final class_6862<class_1792> SWORDS = of("swords");
    public static final class_6862<class_1792> HAMMERS = of("hammers");
    public static final class_6862<class_1792> AXES = of("axes");
    public static final class_6862<class_1792> PICKAXES = of("pickaxes");
    public static final class_6862<class_1792> SHOVELS = of("shovels");
    public static final class_6862<class_1792> HOES = of("hoes");
    /**
     * Singular, unlike the others: the tag id is miteequilibrium:hatchet.
     */
    public static final class_6862<class_1792> HATCHET = of("hatchet");
    public static final class_6862<class_1792> DAGGERS = of("daggers");

    private static class_6862<class_1792> of(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("miteequilibrium", path));
    }
}
