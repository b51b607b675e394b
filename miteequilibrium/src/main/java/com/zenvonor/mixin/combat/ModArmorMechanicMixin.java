/*
 * Replaces vanilla armor reduction for living entities with a flat subtraction. The armor-absorb
 * hook returns the damage unreduced, first calling method_6105 for sources without the field_42241
 * tag. The later magic-absorb hook sums effective armor from the entity's armor items, each scaled
 * by an S-curve of remaining durability. It adds any per-player protection bonus, lowers the total
 * by the attacker's piercing level and subtracts the result from the damage.
 */
package com.zenvonor.mixin.combat;

import com.zenvonor.util.ArmorValueRegistry;
import com.zenvonor.util.ProtectionArmorBonus;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_8103;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class ModArmorMechanicMixin {

    @Unique
    private static final double LOGISTIC_K = 10.0;

    @Unique
    private static final double LOGISTIC_M = 0.5;

    /**
     * Clamps r to [0,1] and returns a logistic value; with k=10 and m=0.5 it gives about 0.0067 at
     * r=0, 0.076 at 0.25, 0.5 at 0.5, 0.924 at 0.75 and 0.9933 at 1.
     */
    @Unique
    private static double logisticFunction(double r, double k, double m) {
        r = Math.max(0.0, Math.min(1.0, r));
        return 1.0 / (1.0 + Math.exp(-k * (r - m)));
    }

    @Unique
    private float mite$getEffectiveArmor(class_1309 entity) {
        float totalArmor = 0f;
        for (class_1799 stack : entity.method_5661()) {
            if (stack.method_7909() instanceof class_1738 armorItem) {
                // 优先从注册表获取防御值，如果不存在则回退到原版 ArmorItem
                float baseProtection = ArmorValueRegistry.getValue(stack.method_7909());
                // A registry value of exactly 0 counts as absent, so an item registered with 0
                // still falls back to method_7687.
                if (baseProtection == 0f) {
                    baseProtection = armorItem.method_7687();
                }
                
                int maxDurability = stack.method_7936();
                int currentDurability = maxDurability - stack.method_7919();

                // Items whose maximum durability is 0 add no armor at all, not their full value.
                if (maxDurability > 0) {
                    // Undamaged pieces skip the curve; otherwise, for example, base 6 at 75 of 100
                    // durability adds 6 × 0.924 ≈ 5.5.
                    if (currentDurability >= maxDurability) {
                        totalArmor += baseProtection;
                    } else {
                        float linearRatio = (float) currentDurability / maxDurability;
                        float sCurveRatio = (float) logisticFunction(linearRatio, LOGISTIC_K, LOGISTIC_M);
                        totalArmor += baseProtection * sCurveRatio;
                    }
                }
            }
        }

        if (entity instanceof class_1657 player) {
            // Looks the bonus up by the player's method_5667 key; a missing entry adds nothing.
            Float bonus = ProtectionArmorBonus.BONUS_MAP.get(player.method_5667());
            if (bonus != null) {
                totalArmor += bonus;
            }
        }

        return totalArmor;
    }

    @Unique
    private int mite$getPiercingLevel(class_1282 source) {
        if (source.method_5529() instanceof class_1657 attacker) {
            class_1799 weapon = attacker.method_6047();
            // 从附魔组件中查找 piercing 等级
            class_9304 enchants = weapon.method_58657();
            for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchants
                    .method_57539()) {
                // Only the path is compared and the namespace is ignored, so any enchantment with
                // path "piercing" counts and the first found wins; entries with no key give a null
                // id and are skipped.
                class_2960 id = entry.getKey().method_40230()
                        .map(k -> k.method_29177()).orElse(null);
                if (id != null && id.method_12832().equals("piercing")) {
                    return entry.getIntValue();
                }
            }
        }
        return 0;
    }

    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"), cancellable = true)
    private void mite$cancelVanillaArmorReduction(class_1282 source, float damage,
            CallbackInfoReturnable<Float> cir) {
        // Setting a return value at HEAD cancels the rest of the vanilla method, so damage leaves
        // this step unreduced whatever the source.
        if (!source.method_48789(class_8103.field_42241)) {
            ((class_1309) (Object) this).method_6105(source, damage);
        }
        cir.setReturnValue(damage);
    }

    @Inject(method = "getDamageAfterMagicAbsorb", at = @At("RETURN"), cancellable = true)
    private void mite$onModifyAppliedDamage(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        // Sources with the field_42241 tag keep the value already computed and get no armor here
        // either.
        if (source.method_48789(class_8103.field_42241))
            return;
        float originalDamage = cir.getReturnValue();
        float armor = mite$getEffectiveArmor((class_1309) (Object) this);
        int piercing = mite$getPiercingLevel(source);
        // Each piercing level removes one point of armor, clamped at zero: armor 8 against
        // piercing 3 leaves 5.
        armor = Math.max(0f, armor - piercing);

        float finalDamage;
        // When armor covers the whole hit, damage is capped at 1 instead of dropping to zero: 4
        // against armor 5 deals 1, 0.5 against 5 deals 0.5, and 7 against 5 deals 2.
        if (originalDamage <= armor) {
            finalDamage = Math.min(1.0f, originalDamage);
        } else {
            finalDamage = originalDamage - armor;
        }
        
        // 确保护甲减免后的伤害不会小于 0
        finalDamage = Math.max(0f, finalDamage);
        
        cir.setReturnValue(finalDamage);
    }
}
