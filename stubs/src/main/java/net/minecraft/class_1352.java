// Stand-in for Minecraft's Goal: a vanilla goal the host does not run starts never.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public boolean method_6264() {
        return false;
    }

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }

    /** The host runs every goal that can start, so the controls a goal claims are not kept. */
    public void method_6265(EnumSet<class_4134> controls) {
    }

    /** Stand-in for Goal.Control. */
    public enum class_4134 {
        field_18405, LOOK, JUMP, TARGET
    }
}
