// Stand-in for Minecraft's GoalSelector: goals by priority; a tick stops the running goals that
// should not go on, starts the idle ones that can, and ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    public final List<Entry> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public record Entry(int priority, class_1352 goal) {
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void method_6280(class_1352 goal) {
        goals.removeIf(entry -> entry.goal() == goal);
        if (running.remove(goal)) {
            goal.method_6270();
        }
    }

    public void tick() {
        for (Entry entry : List.copyOf(goals)) {
            class_1352 goal = entry.goal();
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            } else if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        for (Entry entry : List.copyOf(goals)) {
            if (running.contains(entry.goal())) {
                entry.goal().method_6268();
            }
        }
    }
}
