// Stand-in for Minecraft's FallingBlockEntity: a block falling onto a position; on landing it hurts
// the living entities there by the distance fallen, then settles or breaks.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 state;
    private float fallHurtAmount;
    private int fallHurtMax;
    public boolean silent;

    /** The block starts falling and the block lets it configure itself, as the falling block does. */
    public class_1540(class_1937 world, class_2680 state) {
        super(class_1299.FALLING_BLOCK, world);
        this.state = state;
        ((class_2346) state.method_26204()).method_10132(this);
    }

    public void method_6965(float fallHurtAmount, int fallHurtMax) {
        this.fallHurtAmount = fallHurtAmount;
        this.fallHurtMax = fallHurtMax;
    }

    @Override
    public boolean method_5701() {
        return silent;
    }

    /** Lands at pos after falling the distance; it breaks when the position is taken. */
    public void land(class_2338 pos, float fallDistance) {
        class_1937 world = method_37908();
        class_2346 block = (class_2346) state.method_26204();
        int damage = Math.min((int) Math.floor(fallDistance * fallHurtAmount), fallHurtMax);
        if (damage > 0) {
            class_1282 source = block.method_32898(this);
            for (class_1297 entity : java.util.List.copyOf(world.entities)) {
                if (entity instanceof class_1309 living && class_2338.method_49638(entity.method_19538()).equals(pos)) {
                    living.method_5643(source, damage);
                }
            }
        }
        class_2680 current = world.method_8320(pos);
        if (current.method_26215()) {
            world.method_8501(pos, state);
            block.method_10127(world, pos, state, current, this);
        } else {
            block.method_10129(world, pos, this);
        }
    }
}
