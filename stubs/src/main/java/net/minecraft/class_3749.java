// Stand-in for Minecraft's LanternBlock: hangs when placed against a ceiling, else stands.
package net.minecraft;

public class class_3749 extends class_2248 {
    public static final class_2746 HANGING = class_2741.HANGING;

    public class_3749(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HANGING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(HANGING, ctx.method_8038() == class_2350.field_11033);
    }
}
