// Stand-in for Minecraft's AnvilScreenHandler: the repair screen of an anvil at a position, open
// while the block there is in the minecraft:anvil block tag; taking the result out is where a
// subclass hooks in.
package net.minecraft;

public class class_1706 extends class_1703 {
    private static final class_6862<class_2248> ANVIL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("anvil"));
    protected final class_3914 field_22481;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(syncId);
        this.field_22481 = context;
    }

    protected void method_24923(class_1657 player, class_1799 stack) {
    }

    @Override
    public boolean method_7597(class_1657 player) {
        boolean[] open = {false};
        field_22481.method_17393((world, pos) -> open[0] = world.method_8320(pos).method_26164(ANVIL));
        return open[0];
    }
}
