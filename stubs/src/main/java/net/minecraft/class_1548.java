// Stand-in for Minecraft's CreeperEntity: a charged creeper drops one head from its victims.
package net.minecraft;

public class class_1548 extends class_1588 {
    public boolean charged;
    private int headsDropped;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_7008() {
        return charged && headsDropped < 1;
    }

    public void method_7002() {
        headsDropped++;
    }
}
