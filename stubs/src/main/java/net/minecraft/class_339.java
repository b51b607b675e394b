// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    private final int x;
    private final int y;
    private final int width;
    private final class_2561 message;
    public boolean field_22763 = true;

    protected class_339(int x, int y, int width, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the message at the widget's corner; Minecraft's button centres it over a
        // drawn background.
        context.method_25303(new class_327(), message.getString(), x, y, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }
}
