// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, FAIL;

    /** SUCCESS on the client, CONSUME on the server. */
    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

    public boolean method_23665() {
        return this == field_5812 || this == field_21466;
    }
}
