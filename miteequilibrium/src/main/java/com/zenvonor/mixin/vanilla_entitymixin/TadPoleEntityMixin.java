/*
 * Runs at the start of the tadpole's mobInteract. If the held stack's class_9334.field_49633
 * component is non-empty, the player gets a message and the call returns class_1269.field_5811 at
 * once. Other stacks go on to the original method.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1422;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7110;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//去除钓罐头
@Mixin(class_7110.class)
public abstract class TadPoleEntityMixin extends class_1422 {
    /**
     * Only forwards to the class_1422 constructor, which extending that class requires.
     */
    public TadPoleEntityMixin(class_1299<? extends class_1422> entityType, class_1937 world) {
        super(entityType, world);
    }


    /**
     * HEAD plus cancellable lets this check end the call before any of the original body runs.
     */
    @Inject(method = "mobInteract",
            at = @At("HEAD"), cancellable = true
    )
    public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        /**
         * 阻止附魔物品与该实体交互
         */
        if(!player.method_5998(hand).method_57824(class_9334.field_49633).method_57543()) {
            // Only stacks whose class_9334.field_49633 component is non-empty are refused. The
            // original method never runs for them, and all other stacks fall through unchanged.
            player.method_7353(class_2561.method_30163("桶交互失败,该实体无法与附魔物品交互"), true);
            // The caller receives this result instead of the original method's.
            cir.setReturnValue(class_1269.field_5811);
            cir.cancel();
        }
    }


}
