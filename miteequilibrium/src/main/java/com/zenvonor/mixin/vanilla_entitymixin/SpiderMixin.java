/*
 * Changes spider attributes and may swap a new spider for a wooden one. A HEAD hook on
 * finalizeSpawn checks for logs at the spider's block position. On a one-in-eight roll it spawns
 * ModEntities.WOODEN_SPIDER there and discards the original.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.entity.ModEntities;
import com.zenvonor.entity.mob.WoodenSpiderEntity;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1588;
import net.minecraft.class_1628;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//?change entity spider

@Mixin(class_1628.class)
public class SpiderMixin extends class_1588 {
    protected SpiderMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "createAttributes",
            at = @At("HEAD"),
            cancellable = true)
    private static void createSpiderAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Cancelled at HEAD. The result is class_1588.method_26918 with field_23721 4, field_23716
        // 12, field_23719 0.375 and field_23717 28.
        cir.cancel();
        cir.setReturnValue(class_1588.method_26918()
                .method_26868(class_5134.field_23721, 4)
                .method_26868(class_5134.field_23716, 12)
                .method_26868(class_5134.field_23719, 0.375)
                .method_26868(class_5134.field_23717, 28));
    }

    @Inject(method = "finalizeSpawn", at = @At("HEAD"))
    public void initialize(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
        // Skips WoodenSpiderEntity instances, so a replacement passing through this hook cannot
        // roll again.
        if ((Object) this instanceof WoodenSpiderEntity) return;
        if (!this.method_37908().field_9236) {
            boolean isLogsExisting = WoodenSpiderEntity.checkSpawnPosition(this.method_37908(), this.method_24515());
            // The roll is drawn on every spawn here, whether or not logs were found; only 0 of the
            // values 0 to 7 passes, a 12.5% chance.
            boolean shouldRespawn = this.method_59922().method_43048(8) == 0;
            if (isLogsExisting && shouldRespawn) {
                // The cast to class_3218 relies on the field_9236 check above. The hook never
                // cancels, so the original finalizeSpawn still runs for the discarded spider.
                ModEntities.WOODEN_SPIDER.method_47821((class_3218) this.method_37908(), this.method_24515(), class_3730.field_16459);
                this.method_31472();
            }
        }
    }


}
