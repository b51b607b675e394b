// Stand-in for Minecraft's TadpoleEntity.
package net.minecraft;

public class class_7110 extends class_1422 {

    public class_7110(class_1299<? extends class_7110> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Neither feeds nor buckets, unlike Minecraft.
        return super.method_5992(player, hand);
    }
}
