// Stand-in for Minecraft's SaddleItem: saddles what can be saddled.
package net.minecraft;

public class class_1831 extends class_1792 {

    public class_1831(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Skips vanilla's alive and canBeSaddled checks.
        if (entity instanceof class_5146 saddleable && !saddleable.method_6725()) {
            saddleable.method_6576(class_3419.field_15254);
            stack.method_57008(1, user);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
