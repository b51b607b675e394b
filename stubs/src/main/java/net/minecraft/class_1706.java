// Stand-in for Minecraft's AnvilScreenHandler: the repair screen of an anvil at a position; taking
// the result out is where a subclass hooks in.
package net.minecraft;

public class class_1706 extends class_1703 {
    protected final class_3914 field_22481;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(syncId);
        this.field_22481 = context;
    }

    protected void method_24923(class_1657 player, class_1799 stack) {
    }
}
