// Stand-in for Minecraft's State: an owner and a value for each of its properties; `with` gives
// another state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S create(Map<class_2769<?>, Comparable<?>> values);

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        // Builds a new state on each call, so states compare by value; Minecraft returns the one
        // shared state from its table.
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return create(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2688<?, ?> s && s.owner == owner && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return owner + "" + values;
    }
}
