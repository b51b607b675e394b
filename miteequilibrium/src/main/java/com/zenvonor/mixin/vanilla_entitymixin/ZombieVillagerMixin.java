/*
 * Mixin into class_1641 that lets a held item restart its conversion. method_5992 checks the item
 * in the used hand and whether the entity has effect class_1294.field_5911. If so, it uses up one
 * item and, where field_9236 is false, passes the player's UUID and a delay to method_7199. One
 * item gets a random long delay and the other a fixed 5-tick delay. Any other item goes to the
 * parent's handler, and method_6110 returns XpHashMap's level-1 amount.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.util.XpHashMap;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1641;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2520;
import net.minecraft.class_2940;
import net.minecraft.class_3851;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1641.class)
public abstract class ZombieVillagerMixin extends class_1642 implements class_3851 {

    @Shadow
    @Final
    private static class_2940<Boolean> field_7423;

    @Shadow
    private int field_7422;

    @Shadow
    private UUID field_7421;
    @Shadow
    private class_2520 field_20299;
    @Shadow
    @Nullable
    private class_1916 field_17047;

    public ZombieVillagerMixin(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow
    private void method_7199(@Nullable UUID uuid, int delay) {
        this.field_7421 = uuid;
        this.field_7422 = delay;
        this.method_5841().method_12778(field_7423, true);
        this.method_6016(class_1294.field_5911);
        this.method_6092(new class_1293(class_1294.field_5910, delay, Math.min(this.method_37908().method_8407().method_5461() - 1, 0)));
        this.method_37908().method_8421(this, (byte)16);
    }

    /**
     * Gives the same value on every call, whatever the entity's state.
     */
    public int method_6110() {
        return XpHashMap.getXpForLevel(1);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        if (itemStack.method_31574(class_1802.field_8463) ) {

            // Only an entity already under field_5911 accepts the item; without it nothing is used
            // up and field_21466 is returned.
            if (this.method_6059(class_1294.field_5911)) {
                itemStack.method_57008(1, player);

                if (!this.method_37908().field_9236) {
                    // method_43048(2401) yields 0..2400, so the delay is 3600..6000 ticks; a roll
                    // of 1200 gives 4800.
                    this.method_7199(player.method_5667(), this.field_5974.method_43048(2401) + 3600);
                }

                return class_1269.field_5812;
            } else {
                return class_1269.field_21466;
            }


        } else if(itemStack.method_31574(class_1802.field_8367) ){
            if (this.method_6059(class_1294.field_5911)) {
                itemStack.method_57008(1, player);

                if (!this.method_37908().field_9236) {
                    // Same path as above, but with a fixed 5-tick delay.
                    this.method_7199(player.method_5667(), 5);
                }

                return class_1269.field_5812;
            }  else {
                return class_1269.field_21466;
            }
        } else {
            return super.method_5992(player, hand);
        }
    }

}
