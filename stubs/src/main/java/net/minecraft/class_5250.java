// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {

    class_5250(String literal, String key, Object[] args) {
        super(literal, key, args);
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the style, not merging.
        this.style = new class_2583(formatting);
        return this;
    }
}
