// Stand-in for Minecraft's TextRenderer: every character is the same width.
package net.minecraft;

public class class_327 {
    public static final int WIDTH = 6;

    public int method_1727(String text) {
        return WIDTH * text.length();
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public class_5225 method_27527() {
        return new class_5225();
    }
}
