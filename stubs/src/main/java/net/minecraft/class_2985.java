// Stand-in for Minecraft's PlayerAdvancementTracker: a player's progress on each advancement.
package net.minecraft;

import com.google.gson.Gson;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private static final Logger field_13394 = LoggerFactory.getLogger("advancements");
    private static final Gson field_13395 = new Gson();
    private final class_3324 field_25325;
    private final Path field_41734;
    private class_163 field_46073;
    private final Map<class_8779, class_167> field_41735 = new HashMap<>();
    private final Set<class_8779> field_13390 = new LinkedHashSet<>();
    private final Set<class_8779> field_13388 = new LinkedHashSet<>();
    private final Set<class_8781> field_41736 = new LinkedHashSet<>();
    private class_3222 field_13391;

    public class_2985(class_3324 playerManager, class_163 manager, Path path, class_3222 owner) {
        this.field_25325 = playerManager;
        this.field_46073 = manager;
        this.field_41734 = path;
        this.field_13391 = owner;
    }

    public class_167 method_12882(class_8779 advancement) {
        return field_41735.computeIfAbsent(advancement, a -> new class_167(a.comp_1920().criteria()));
    }

    public boolean method_12878(class_8779 advancement, String criterionName) {
        // Only marks the criterion; Minecraft's tracker also records the update, and on completion
        // applies rewards and may announce it.
        return method_12882(advancement).method_743(criterionName);
    }

    /** Tracking of an advancement's criteria ends; the stand-in tracks none. */
    protected void method_12880(class_8779 advancement) {
    }

    /** The tree node of an advancement whose status changed is updated for the client. */
    protected void method_48028(class_8779 advancement) {
        class_8781 node = field_46073.get(advancement.comp_1919());
        if (node != null) {
            field_41736.add(node);
        }
    }

    public Set<class_8779> progressUpdates() {
        return field_13388;
    }

    public Set<class_8781> updatedRoots() {
        return field_41736;
    }
}
