/*
 * Replaces the strider's player interaction. A saddled strider is mounted when the hand holds no
 * breeding item and neither method_5782 nor player.method_21823 is true. Otherwise an empty main
 * hand removes the saddle and hands over a saddle item. Remaining cases go to the parent
 * interaction, then to using a held saddle.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_4980;
import net.minecraft.class_4981;
import net.minecraft.class_4985;
import net.minecraft.class_5146;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_4985.class)
public abstract class StriderMixin extends class_1429 implements class_4981, class_5146 {
    @Shadow
    @Final
    private class_4980 field_23240;

    @Shadow
    public abstract boolean method_26348();

    /**
     * Saddle state comes from field_23240, which the unsaddle branch clears with
     * method_26310(false).
     */
    @Shadow
    public boolean method_6725() {
        return this.field_23240.method_26311();
    }

    protected StriderMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        boolean isBreedingItem = this.method_6481(player.method_5998(hand));
        if (!isBreedingItem && this.method_6725() && !this.method_5782() && !player.method_21823()) {
            if (!this.method_37908().field_9236) {
                player.method_5804(this);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        // 空手交互时卸下鞍并交给玩家
        if (this.method_6725() && player.method_6047().method_7960()) {
            this.method_5772();
            this.field_23240.method_26310(false);
            player.method_31548().method_7398(class_1802.field_8175.method_7854());
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        class_1269 actionResult = super.method_5992(player, hand);
        if (!actionResult.method_23665()) {
            class_1799 itemStack = player.method_5998(hand);
            return itemStack.method_31574(class_1802.field_8175) ? itemStack.method_7920(player, this, hand) : class_1269.field_5811;
        }
        // The sound plays only for an accepted breeding item. Pitch is 1 plus 0.2 times the
        // difference of two random floats, so between 0.8 and 1.2.
        if (isBreedingItem && !this.method_5701()) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_23207,
                    this.method_5634(), 1.0F, 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F);
        }
        return actionResult;
    }
}
