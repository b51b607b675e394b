/*
 * Both hooks act only while the entity is blocking with class_1802.field_8255 in use.
 * isDamageSourceBlocked hands ranged sources to vanilla and turns hits with an attacker into
 * non-blocks. The hurt hook scales the incoming amount of those same hits at its start.
 */
package com.zenvonor.mixin.combat;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The shield fully blocks only ranged hits, from the front as vanilla checks. Melee hits while
 * blocking pass through, are cut by 25% and cost the shield 1 durability. Damage with no attacker
 * is left to vanilla.
 */
@Mixin(class_1309.class)
public abstract class ShieldBlockMixin {
    
    @Unique
    private static boolean isRangedDamage(class_1282 source) {
        // A source counts as ranged if it has the field_42247 tag or is of type field_42321 or
        // field_42322.
        return source.method_48789(class_8103.field_42247) || 
               source.method_49708(class_8111.field_42321) || 
               source.method_49708(class_8111.field_42322);
    }

    @Inject(
        method = "isDamageSourceBlocked",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onBlockedByShield(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;
        if (!entity.method_6039()) return;
        // Any other item in use leaves vanilla behaviour untouched.
        if (!(entity.method_6030().method_31574(class_1802.field_8255))) return;

        // 远程伤害交给原版判定：盾牌完全格挡正面来的
        if (isRangedDamage(source)) {
            return;
        } else if (source.method_5529() != null) {
            // 近战伤害：不算格挡，只消耗盾牌耐久
            entity.method_6030().method_7970(1, entity, entity.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            cir.setReturnValue(false);
        }
    }

    @ModifyVariable(
        method = "hurt",
        at = @At("HEAD"),
        argsOnly = true,
        ordinal = 0
    )
    private float reduceDamageWhenBlocking(float amount, class_1282 source) {
        class_1309 entity = (class_1309)(Object)this;
        if (!entity.method_6039()) return amount;
        if (!(entity.method_6030().method_31574(class_1802.field_8255))) return amount;
        
        // 远程伤害与无攻击者的伤害不在此处减免
        if (isRangedDamage(source) || source.method_5529() == null) {
            return amount;
        }
        // 近战伤害减免 25%
        return amount * 0.75f;
    }
}
