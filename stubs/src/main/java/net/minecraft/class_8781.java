// Stand-in for Minecraft's PlacedAdvancement: a node of the advancement tree.
package net.minecraft;

public class class_8781 {
    private final class_8779 entry;
    private final class_8781 parent;

    public class_8781(class_8779 entry, class_8781 parent) {
        this.entry = entry;
        this.parent = parent;
    }

    public class_8779 method_53649() {
        return entry;
    }

    public class_8781 method_53651() {
        return parent;
    }
}
