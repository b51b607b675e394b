// Stand-in for Minecraft's TargetPredicate: the builder calls a subclass overrides; its own test
// accepts any target but the base itself.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {

    public class_4051(boolean attackable) {
    }

    public class_4051 method_18418(double baseMaxDistance) {
        return this;
    }

    public class_4051 method_18420(Predicate<class_1309> predicate) {
        return this;
    }

    public class_4051 method_18424() {
        return this;
    }

    public class_4051 method_36627() {
        return this;
    }

    public class_4051 method_33335() {
        return new class_4051(true);
    }

    public boolean method_18419(class_1309 baseEntity, class_1309 targetEntity) {
        return baseEntity != targetEntity;
    }
}
