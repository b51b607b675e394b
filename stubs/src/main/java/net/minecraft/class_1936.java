// Stand-in for Minecraft's WorldAccess.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8649(class_1297 entity);

    class_5819 method_8409();

    void method_20290(int eventId, class_2338 pos, int data);

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz);
}
