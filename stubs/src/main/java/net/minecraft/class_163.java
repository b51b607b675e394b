// Stand-in for Minecraft's AdvancementManager: the advancement tree by id, its roots and dependents,
// and a listener told of removals.
package net.minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_163 {
    private static final Logger field_1158 = LoggerFactory.getLogger("advancements");
    private final Map<class_2960, class_8781> field_1157 = new LinkedHashMap<>();
    private final Set<class_8781> field_1154 = new LinkedHashSet<>();
    private final Set<class_8781> field_1156 = new LinkedHashSet<>();
    private class_164 field_1155;

    public void add(class_8781 node) {
        // Tells the listener nothing of additions, unlike Minecraft, which reports each root and
        // dependent as it is added.
        field_1157.put(node.method_53649().comp_1919(), node);
        (node.method_53651() == null ? field_1154 : field_1156).add(node);
    }

    public class_8781 get(class_2960 id) {
        return field_1157.get(id);
    }

    public Set<class_8781> roots() {
        return field_1154;
    }

    public Set<class_8781> dependents() {
        return field_1156;
    }

    public void setListener(class_164 listener) {
        this.field_1155 = listener;
    }

    private void method_718(class_8781 node) {
        // Removes only this node, not its children first as Minecraft's version does.
        field_1158.info("Forgot about advancement {}", node.method_53649());
        field_1157.remove(node.method_53649().comp_1919());
        if (node.method_53651() == null) {
            field_1154.remove(node);
            if (field_1155 != null) {
                field_1155.method_720(node);
            }
        } else {
            field_1156.remove(node);
            if (field_1155 != null) {
                field_1155.method_719(node);
            }
        }
    }

    /** Stand-in for AdvancementManager.Listener. */
    public interface class_164 {
        void method_720(class_8781 root);

        void method_719(class_8781 dependent);
    }
}
