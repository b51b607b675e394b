// Stand-in for Minecraft's AdvancementFrame: its chat announcement.
package net.minecraft;

public enum class_189 {
    TASK, CHALLENGE, GOAL;

    public class_5250 method_54932(class_8779 advancement, class_3222 player) {
        return class_2561.method_43469("chat.type.advancement." + name().toLowerCase(), "Player", advancement.comp_1919().toString());
    }
}
