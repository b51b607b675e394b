// Stand-in for Minecraft's MatrixStack: a stack of scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> scales = new ArrayDeque<>(java.util.List.of(1.0f));

    public void method_22903() {
        scales.push(scales.peek());
    }

    /**
     * Scales by x only; unlike Minecraft, y and z are ignored.
     */
    public void method_22905(float x, float y, float z) {
        scales.push(scales.pop() * x);
    }

    public void method_22909() {
        scales.pop();
    }

    public float scale() {
        return scales.peek();
    }
}
