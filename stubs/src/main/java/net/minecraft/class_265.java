// Stand-in for Minecraft's VoxelShape: the boxes it is made of, in block units.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_265 {
    public static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);
    public static final class_265 EMPTY = new class_265(List.of());
    public final List<double[]> boxes;

    public class_265(double x1, double y1, double z1, double x2, double y2, double z2) {
        this(List.of(new double[] {x1, y1, z1, x2, y2, z2}));
    }

    class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }

    class_265 union(class_265... others) {
        List<double[]> all = new ArrayList<>(boxes);
        for (class_265 other : others) {
            all.addAll(other.boxes);
        }
        return new class_265(all);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the box lists match in order; Minecraft's VoxelShape does not override
        // equals.
        if (!(o instanceof class_265 s) || s.boxes.size() != boxes.size()) {
            return false;
        }
        for (int i = 0; i < boxes.size(); i++) {
            if (!java.util.Arrays.equals(boxes.get(i), s.boxes.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return boxes.size();
    }
}
