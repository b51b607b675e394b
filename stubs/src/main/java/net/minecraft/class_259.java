// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public final class class_259 {

    private class_259() {
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // Concatenates box lists; Minecraft merges the shapes.
        return first.union(others);
    }
}
