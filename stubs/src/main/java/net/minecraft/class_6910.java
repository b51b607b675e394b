// Stand-in for Minecraft's DensityFunction: a value sampled at a block position, with its bounds.
package net.minecraft;

public interface class_6910 {
    double method_40464(class_6912 pos);

    double comp_377();

    double comp_378();

    class_7243<? extends class_6910> method_41062();

    /** Stand-in for DensityFunction.NoisePos. */
    interface class_6912 {
        int comp_371();

        int comp_373();
    }

    /** Stand-in for DensityFunction.Base. */
    interface class_6913 extends class_6910 {
    }
}
