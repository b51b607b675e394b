// Stand-in for Minecraft's TextHandler: the style of the text under a position.
package net.minecraft;

public class class_5225 {

    public class_2583 method_27489(class_5348 text, int x) {
        return text instanceof class_2561 t && x >= 0 && x < class_327.WIDTH * text.getString().length() ? t.style : null;
    }
}
