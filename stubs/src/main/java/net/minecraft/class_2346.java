// Stand-in for Minecraft's FallingBlock with its LandingBlock hooks: what a falling block entity
// asks of the block it carries.
package net.minecraft;

public class class_2346 extends class_2248 {

    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    protected void method_10132(class_1540 entity) {
    }

    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
    }

    public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
    }

    public class_1282 method_32898(class_1297 attacker) {
        return new class_1282("falling_block", attacker);
    }

    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26205(world, pos).field_16011;
    }
}
