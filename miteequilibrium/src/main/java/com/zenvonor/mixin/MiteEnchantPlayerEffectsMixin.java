/*
 * Adds equipment-driven player effects at the end of each tick, returning at once when the world's
 * field_9236 flag is set. Each hook looks up an enchantment level across the player's equipment
 * with mite$getEnchantLevel. It then applies regeneration healing, a movement speed modifier or
 * the shortening of slowness. State that must outlive one tick is kept in per-player fields: the
 * last speed bonus applied and the last slowness instance that Free Action replaced.
 */
package com.zenvonor.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into PlayerEntity.tick() to add per-tick enchantment effects:
 * regeneration, speed, and free action.
 */
@Mixin(class_1657.class)
public class MiteEnchantPlayerEffectsMixin {

    /**
     * A single fixed id lets the old modifier be removed by id before the new one is added.
     */
    @Unique
    private static final class_2960 SPEED_MODIFIER_ID =
            class_2960.method_60655("miteequilibrium", "speed_enchantment");

    /**
     * This is the bonus currently applied through SPEED_MODIFIER_ID; 0 means no modifier has been
     * added.
     */
    @Unique
    private double mite$previousSpeedBonus = 0;

    @Unique
    private int mite$freeActionCheckCooldown = 0;

    /**
     * The slowness that Free Action last shortened, so the same effect is cut once only.
     */
    @Unique
    private class_1293 mite$shortenedSlowness;

    /**
     * Helper to find an enchantment level on any equipped item, matched by id path.
     */
    @Unique
    private int mite$getEnchantLevel(String targetId) {
        class_1657 self = (class_1657) (Object) this;
        // Slots are scanned in class_1304.values() order and the first entry whose id path matches
        // wins, so levels on two items are not added together. The result is 0 when no equipped
        // item has the id.
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = self.method_6118(slot);
            class_9304 enchants = stack.method_58657();
            for (var entry : enchants.method_57539()) {
                var key = entry.getKey().method_40230();
                if (key.isEmpty()) continue;
                class_2960 id = key.get().method_29177();
                if (id != null && id.method_12832().equals(targetId)) {
                    return entry.getIntValue();
                }
            }
        }
        return 0;
    }

    /**
     * Regeneration — heal 0.5 health every (50 / level) ticks.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void mite$regeneration(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (self.method_37908().field_9236) return;
        int level = mite$getEnchantLevel("regeneration");
        if (level <= 0) return;

        // The interval is 50 / level ticks with integer division, measured against field_6012.
        // Level 1 heals every 50 ticks and level 3 every 16. Nothing is healed at full health.
        if (self.field_6012 % (50 / Math.max(level, 1)) == 0) {
            if (self.method_6032() < self.method_6063()) {
                self.method_6025(0.5f);
            }
        }
    }

    /**
     * Speed — increase movement speed by 0.05 per level.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void mite$speed(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (self.method_37908().field_9236) return;
        int level = mite$getEnchantLevel("speed");
        // A level of 0 gives a bonus of 0, which removes any earlier modifier and adds none.
        double newBonus = level * 0.05;

        // Comparing against the stored bonus leaves the attribute untouched on ticks where the
        // level is unchanged. Reaching level 2 sets it to 0.1 once, and nothing more happens until
        // the level moves again.
        if (newBonus != mite$previousSpeedBonus) {
            var attr = self.method_5996(class_5134.field_23719);
            if (attr != null) {
                // The old modifier is removed first because it shares SPEED_MODIFIER_ID with the
                // new one.
                if (mite$previousSpeedBonus > 0) {
                    attr.method_6200(SPEED_MODIFIER_ID);
                }
                if (newBonus > 0) {
                    attr.method_26835(new class_1322(
                        SPEED_MODIFIER_ID, newBonus, class_1322.class_1323.field_6330));
                }
                // The bonus is only stored when the attribute exists, so a missing attribute is
                // retried on every tick.
                mite$previousSpeedBonus = newBonus;
            }
        }
    }

    /**
     * Free Action — reduce Slowness duration by 20% per level.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void mite$freeAction(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (self.method_37908().field_9236) return;
        int level = mite$getEnchantLevel("free_action");
        if (level <= 0) return;

        if (self.method_6059(class_1294.field_5909)) {
            var slowness = self.method_6112(class_1294.field_5909);
            if (slowness != null) {
                // Each level removes 20%, so at level 5 or more the resistance reaches 1.0 and the
                // effect is stripped outright.
                float resistance = level * 0.2f;
                if (resistance >= 1.0f) {
                    self.method_6016(class_1294.field_5909);
                } else if (slowness.method_5584() > 0) {
                    // Level 2 on 200 ticks gives 120. A cut of 20 ticks or less is skipped: 100
                    // ticks at level 1 gives 80, which is not below 80, so the effect stays.
                    int newDuration = (int)(slowness.method_5584() * (1.0f - resistance));
                    if (newDuration <= 0) {
                        self.method_6016(class_1294.field_5909);
                    } else if (newDuration < slowness.method_5584() - 20 && slowness != mite$shortenedSlowness) {
                        self.method_6016(class_1294.field_5909);
                        self.method_6092(mite$shortenedSlowness = new class_1293(
                            class_1294.field_5909, newDuration,
                            slowness.method_5578(),
                            slowness.method_5591(),
                            slowness.method_5581(),
                            slowness.method_5592()
                        ));
                    }
                } else {
                    // A duration of zero or below takes this branch and the effect is removed.
                    self.method_6016(class_1294.field_5909);
                }
            }
        }
    }

    /**
     * Placeholder for Regeneration V2; healing is handled by mite$regeneration.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void mite$regenerationV2(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (self.method_37908().field_9236) return;
    }
}
