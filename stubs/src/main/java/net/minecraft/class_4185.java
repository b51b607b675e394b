// Stand-in for Minecraft's ButtonWidget (with ClickableWidget's state): a message, a place, and
// what a press does while it is active.
package net.minecraft;

public class class_4185 extends class_339 {
    private final Runnable onPress;

    public class_4185(int x, int y, int width, class_2561 message, Runnable onPress) {
        super(x, y, width, message);
        this.onPress = onPress;
    }

    public void press() {
        if (field_22763) {
            onPress.run();
        }
    }
}
