// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
