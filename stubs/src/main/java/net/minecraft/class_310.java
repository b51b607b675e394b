// Stand-in for Minecraft's MinecraftClient: the single-player client's world.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636(this);
    public final java.util.List<class_437> shownScreens = new java.util.ArrayList<>();
    public class_437 currentScreen;

    /** Shows the screen, built for a 320 by 240 window. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        shownScreens.add(screen);
        if (screen != null) {
            screen.method_25423(this, 320, 240);
        }
    }

    public void method_56134(class_437 screen) {
        // Only clears the world; Minecraft's disconnect also tears down the connection and server.
        field_1687 = null;
        method_1507(screen);
    }

    public class_7574 method_44377() {
        return new class_7574();
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
