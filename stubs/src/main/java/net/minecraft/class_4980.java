// Stand-in for Minecraft's SaddledComponent.
package net.minecraft;

public class class_4980 {
    /**
     * A plain field, not tracked data.
     */
    private boolean saddled;

    public boolean method_26311() {
        return saddled;
    }

    public void method_26310(boolean saddled) {
        this.saddled = saddled;
    }
}
