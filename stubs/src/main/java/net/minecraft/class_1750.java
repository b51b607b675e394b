// Stand-in for Minecraft's ItemPlacementContext: places into the block beside the clicked side.
package net.minecraft;

public class class_1750 extends class_1838 {

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_8041(),
                new class_3965(context.method_8038(), context.method_8037().method_10093(context.method_8038())));
    }

}
