// Stand-in for Minecraft's AbstractSkeletonEntity: a bow attack goal that its main-hand bow turns
// on, with the attack interval of the difficulty, and a plain aimed shot.
package net.minecraft;

public abstract class class_1547 extends class_1588 implements class_1603 {
    private final class_1380<class_1547> field_7220 = new class_1380<>(this, 1.0, 20, 15.0f);

    protected class_1547(class_1299<? extends class_1547> type, class_1937 world) {
        super(type, world);
        method_6997();
    }

    public static class_5132.class_5133 method_26905() {
        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.25);
    }

    public void method_6997() {
        if (method_37908() == null || method_37908().field_9236) {
            return;
        }
        field_6201.method_6280(field_7220);
        // Checks only the main hand and adds no melee goal without a bow, unlike Minecraft.
        if (method_6047().method_31574(class_1802.field_8102)) {
            field_7220.method_6305(method_37908().method_8407() == class_1267.field_5807 ? method_57078() : method_57079());
            field_6201.method_6277(4, field_7220);
        }
    }

    /**
     * Gives 30 here and 60 below, where Minecraft's skeleton uses 20 and 40.
     */
    protected int method_57078() {
        return 30;
    }

    protected int method_57079() {
        return 60;
    }

    public class_1380<class_1547> bowAttackGoal() {
        return field_7220;
    }

    protected class_1665 method_6996(class_1799 arrow, float damageModifier, class_1799 stackInHand) {
        return class_1675.method_18813(this, arrow, damageModifier, stackInHand);
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1665 arrow = method_6996(method_18808(method_6047()), pullProgress, null);
        arrow.method_7485(target.method_23317() - method_23317(), target.method_23320() - arrow.method_23318(), target.method_23321() - method_23321(), 1.6f, 0.0f);
        method_37908().method_8649(arrow);
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }
}
