/*
 * Mixin into class_1590 that replaces its attribute builder and its anger-target check. The
 * injection at the head of createAttributes returns its own builder, so the target's body never
 * runs. method_29515 reads the ENABLE_UNIVERSAL_AGGRO rule from the server on each call and either
 * applies its own rule or defers to class_5354's default.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.difficulty_entry.DifficultyEntryGetter;
import com.zenvonor.difficulty_entry.DifficultyEntryRegister;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1590.class)
public abstract class ZombifiedPiglinMixin extends class_1642 implements class_5354 {

    @Shadow protected abstract void method_5958();

    public ZombifiedPiglinMixin(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Builds from class_1588.method_26918() and sets four attributes to 8.0, 40.0, 0.5 and 40.0.
     */
    @Inject(method = "createAttributes", at = @At("HEAD"), cancellable = true)
    private  static void createZombifiedPiglinAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {

        cir.cancel();
        cir.setReturnValue(class_1588.method_26918().method_26868(class_5134.field_23721, 8.0).method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23717, 40.0));

    }


    @Override
    public boolean method_29515(class_1309 entity) {
        boolean enableUniversalAggro = DifficultyEntryGetter.getGameBooleanRuleFromServer(DifficultyEntryRegister.ENABLE_UNIVERSAL_AGGRO, this.method_5682());
        if(enableUniversalAggro){
            // With the rule on, an entity failing method_18395 is never a target. Type
            // class_1299.field_6097 always is; others only if their UUID equals method_29508(), so
            // a null there gives false.
            if(this.method_18395(entity)){
                return entity.method_5864() == class_1299.field_6097? true : entity.method_5667().equals(this.method_29508());
            } else{
                return false;
            }
        } else {
            return class_5354.super.method_29515(entity);
        }
    }
}
