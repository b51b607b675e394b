// Stand-in for Minecraft's DrawContext: records each draw call (text, sprite, tooltip) with its
// place, colour and scale, for a test to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Draw> draws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public record Draw(String kind, String content, int x, int y, int color, float scale) {
    }

    private void draw(String kind, String content, int x, int y, int color) {
        draws.add(new Draw(kind, content, x, y, color, matrices.scale()));
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        draw("text", text, x, y, color);
        return x + font.method_1727(text);
    }

    public void method_25300(class_327 font, String text, int centerX, int y, int color) {
        method_25303(font, text, centerX - font.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_25300(font, text.getString(), centerX, y, color);
    }

    public void method_51440(class_327 font, class_5348 text, int x, int y, int width, int color) {
        // Records the whole text at one place; Minecraft wraps it to the width.
        draw("text", text.getString(), x, y, color);
    }

    public void method_51441(class_327 font, class_2583 style, int x, int y) {
        if (style != null) {
            // Records only the style's colour; Minecraft draws the hover event's tooltip.
            draw("hover", String.valueOf(style.color()), x, y, 0);
        }
    }

    public void method_51434(class_327 font, List<class_2561> lines, int x, int y) {
        draw("tooltip", String.join("\n", lines.stream().map(class_2561::getString).toList()), x, y, 0);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        // The width goes into the colour slot; the height is ignored.
        draw("sprite", sprite.toString(), x, y, width);
    }
}
