// Stand-in for Minecraft's Particle: position, velocity, age and lifetime; a tick ages it, applies
// gravity and moves it.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected double x;
    protected double y;
    protected double z;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3841 = 1.0f;

    protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        this.field_3851 = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;
    }

    public void method_3070() {
        // Lifetime starts at 0 here; past it the particle stops but, unlike Minecraft, is not
        // marked dead.
        if (field_3866++ >= field_3847) {
            return;
        }
        field_3869 -= 0.04 * field_3844;
        x += field_3852;
        y += field_3869;
        z += field_3850;
    }

    public abstract class_3999 method_18122();
}
