/*
 * Runs weapon enchantment effects at the end of post-attack handling. One hook reads the weapon
 * from the attacker's main hand, the other receives it as a parameter. Both pass a living target
 * and a living attacker to mite$applyEffects, which walks the weapon's enchantments and dispatches
 * by id path. Vampiric, stun and disarming each roll a chance from the world's random source,
 * while poison applies on every hit.
 */
package com.zenvonor.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_3483;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks into the static EnchantmentHelper methods to trigger enchantment
 * effects when entities are attacked.
 */
@Mixin(class_1890.class)
public class MiteEnchantEffectsMixin {

    // ---- Vampiric, Stun, Disarming, Poison ----
    @Inject(method = "doPostAttackEffects(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/damagesource/DamageSource;)V",
            at = @At("TAIL"))
    private static void mite$combatEffectsMelee(class_3218 world, class_1297 target, class_1282 damageSource, CallbackInfo ci) {
        // Only damage whose method_5529 entity is living counts, and an empty main hand ends the
        // hook before any enchantment is read.
        if (damageSource.method_5529() instanceof class_1309 attacker) {
            class_1799 weapon = attacker.method_6047();
            if (weapon == null || weapon.method_7960()) return;
            if (target instanceof class_1309 livingTarget) {
                mite$applyEffects(world, livingTarget, attacker, weapon);
            }
        }
    }

    @Inject(method = "doPostAttackEffectsWithItemSource(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/damagesource/DamageSource;Lnet/minecraft/world/item/ItemStack;)V",
            at = @At("TAIL"))
    private static void mite$combatEffectsRanged(class_3218 world, class_1297 target, class_1282 damageSource, class_1799 weapon, CallbackInfo ci) {
        // Here the weapon comes from the call rather than the attacker's hand, so the stack passed
        // in decides the effects even if the attacker holds something else.
        if (weapon == null || weapon.method_7960()) return;
        if (target instanceof class_1309 livingTarget) {
            if (damageSource.method_5529() instanceof class_1309 attacker) {
                mite$applyEffects(world, livingTarget, attacker, weapon);
            }
        }
    }

    @Unique
    private static void mite$applyEffects(class_3218 world, class_1309 target, class_1309 attacker, class_1799 weapon) {
        class_9304 enchantments = weapon.method_58657();
        for (var entry : enchantments.method_57539()) {
            class_6880<class_1887> ench = entry.getKey();
            int level = entry.getIntValue();
            var key = ench.method_40230();
            if (key.isEmpty()) continue;
            // Only the path of the id is compared, so an enchantment named vampiric in any
            // namespace triggers the same effect. Entries without a registry key are skipped.
            String id = key.get().method_29177().method_12832();

            // Ids that match no case have no effect. Each matching enchantment runs once per hit
            // with its own level.
            switch (id) {
                case "vampiric" -> applyVampiric(attacker, target, level, world);
                case "stun" -> applyStun(target, level, world);
                case "disarming" -> applyDisarming(target, level, world);
                case "poison" -> applyPoison(target, level, world);
            }
        }
    }

    @Unique
    private static void applyVampiric(class_1309 attacker, class_1309 target, int level, class_3218 world) {
        // Skip bosses
        if (target.method_5864().method_20210(class_3483.field_46232)) return;
        var type = target.method_5864();
        if (type == class_1299.field_6147) return;
        if (type == class_1299.field_6091) return;
        if (type == class_1299.field_6047) return;

        // The chance is one tenth per level, so level 3 succeeds when the roll is under 0.3. The
        // heal then spans 0.5 to 0.5 + 1.5 × level, so level 2 heals between 0.5 and 3.5.
        if (world.field_9229.method_43057() < level * 0.1f) {
            float heal = 0.5f + world.field_9229.method_43057() * 1.5f * level;
            if (heal > 0) {
                attacker.method_6025(heal);
            }
        }
    }

    @Unique
    private static void applyStun(class_1309 target, int level, class_3218 world) {
        if (world.field_9229.method_43057() < level * 0.1f) {
            // Duration is level × 2.5 × 20 ticks and the amplifier is level × 5, so level 2 gives
            // 100 ticks at amplifier 10. The chance is the same tenth per level as vampiric. This
            // is the effect that Free Action in the player mixin shortens.
            int duration = (int)(level * 2.5f * 20);
            int amplifier = level * 5;
            target.method_6092(new class_1293(class_1294.field_5909, duration, amplifier, false, false));
        }
    }

    @Unique
    private static void applyDisarming(class_1309 target, int level, class_3218 world) {
        // The chance is 20% per level, so level 5 always succeeds. A target holding nothing is
        // left untouched; otherwise the held stack is spawned into the world and the main-hand
        // slot is cleared.
        if (world.field_9229.method_43057() < level * 0.2f) {
            class_1799 held = target.method_6047();
            if (!held.method_7960()) {
                target.method_5775(held);
                target.method_5673(class_1304.field_6173, class_1799.field_8037);
            }
        }
    }

    @Unique
    private static void applyPoison(class_1309 target, int level, class_3218 world) {
        // There is no chance roll. Every hit applies the effect for level × 40 ticks at amplifier
        // level − 1, so level 1 gives 40 ticks at amplifier 0.
        target.method_6092(new class_1293(class_1294.field_5899, level * 40, level - 1));
    }
}
