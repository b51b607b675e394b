/*
 * Generates a setter for attackRadiusSqr in class_1380; @Mutable lets Mixin write the field even
 * if it is declared final.
 */
package com.zenvonor.mixin.accessor;

import net.minecraft.class_1380;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1380.class)
public interface RangedBowAttackGoalAccessor {
    @Accessor("attackRadiusSqr")
    @Mutable
    void setAttackRadiusSqr(float range);
}
