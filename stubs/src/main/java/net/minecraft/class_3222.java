// Stand-in for Minecraft's ServerPlayerEntity: the joined player, its chat, its command source, and
// using the held stack on a block as the server does: the block's use first, then the item's.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final List<class_2561> messages = new ArrayList<>();
    public int rewardedExperience;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
        world.entities.add(this);
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        refreshPositionAndAngles(world, x, y, z, yaw, pitch);
    }

    @Override
    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    public class_2168 getCommandSource() {
        return new class_2168(server, this);
    }

    /** Breaks a block as a player does: it drops what it drops, unless the player is creative; then
     * Fabric API's AFTER event fires. */
    public boolean breakBlock(class_2338 pos) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        world.method_8501(pos, class_2246.field_10124.method_9564());
        if (!method_7337()) {
            for (class_1799 drop : state.method_26189(new class_8567.class_8568((class_3218) world, method_6047()))) {
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, drop));
            }
        }
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
        return true;
    }

    public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(hit.method_17777());
        class_1269 result = state.method_26204().method_55766(state, world, hit.method_17777(), this, hit);
        if (result.method_23665()) {
            return result;
        }
        class_1799 stack = method_5998(hand);
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(world, this, stack, hit));
    }
}
