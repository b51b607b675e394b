// Stand-in for Minecraft's LootContextParameterSet: what a block's drops are rolled with.
package net.minecraft;

public final class class_8567 {

    private class_8567() {
    }

    /** Stand-in for LootContextParameterSet.Builder: the world and the tool used. */
    public static class class_8568 {
        public final class_3218 world;
        public final class_1799 tool;

        public class_8568(class_3218 world, class_1799 tool) {
            this.world = world;
            this.tool = tool;
        }
    }
}
