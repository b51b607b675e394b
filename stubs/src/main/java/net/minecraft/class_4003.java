// Stand-in for Minecraft's SpriteBillboardParticle: a scaled particle showing a sprite.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected float field_17867 = 1.0f;
    protected class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
    }

    public void method_18142(class_4002 provider) {
        this.sprite = provider.method_18138(field_3866, field_3847);
    }
}
