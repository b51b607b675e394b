// Stand-in for Minecraft's AdvancementProgress: which criteria are obtained.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
    private final Set<String> criteria;
    private final Set<String> obtained = new HashSet<>();

    public class_167(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean method_740() {
        return obtained.containsAll(criteria);
    }

    /** True only when the criterion exists and was not obtained before. */
    public boolean method_743(String name) {
        return criteria.contains(name) && obtained.add(name);
    }
}
