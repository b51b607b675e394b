/*
 * Adds butchering drops after a living entity's die method finishes. When a player is the killer
 * and their main-hand weapon has a positive butchering level, passive mobs drop extra items. The
 * kind of item depends on the entity class, and the count equals the level.
 */
package com.zenvonor.mixin;

import com.zenvonor.enchantment.MiteEnchantmentEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class MiteButcheringMixin {

    @Inject(method = "die", at = @At("TAIL"))
    private void mite$butcheringExtraDrops(class_1282 source, CallbackInfo ci) {
        // The cast lets the mixin call the target class's own methods on the dying entity.
        class_1309 self = (class_1309) (Object) this;

        // Returns when the world's field_9236 flag is set. The later class_3218 check narrows this
        // further, so drops are only spawned in that world type.
        if (self.method_37908().field_9236) {
            return;
        }

        // Only handle when killed by a player
        if (source.method_5529() instanceof class_1657 player && self.method_37908() instanceof class_3218) {
            class_1799 weapon = player.method_6047();
            // The level is looked up by the name butchering. A level of zero or below means the
            // kill gets no extra drop, and the mob checks are never reached.
            int level = MiteEnchantmentEffects.getLevel(weapon, "butchering");
            if (level <= 0) return;

            // Passive mobs only
            if (self.method_5864().method_5891() != class_1311.field_6294) return;

            // Skip if it's a player
            if (self instanceof class_1657) return;

            // Entity classes not listed in mite$getButcheringDrop give the empty stack, and the
            // emptiness check turns that into no drop at all.
            class_1799 extraDrop = mite$getButcheringDrop(self, level);
            if (!extraDrop.method_7960()) {
                self.method_5775(extraDrop);
            }
        }
    }

    @Unique
    private static class_1799 mite$getButcheringDrop(class_1309 entity, int level) {
        // One extra item per level, so level 3 gives three items.
        if (entity instanceof class_1452) {
            // The checks run in order, so the first matching class wins. A level 2 kill of a
            // class_1452 yields one stack of two class_1802.field_8389.
            return new class_1799(class_1802.field_8389, level);
        } else if (entity instanceof class_1430) {
            return new class_1799(class_1802.field_8046, level);
        } else if (entity instanceof class_1428) {
            return new class_1799(class_1802.field_8726, level);
        } else if (entity instanceof class_1472) {
            return new class_1799(class_1802.field_8748, level);
        } else if (entity instanceof class_1463) {
            return new class_1799(class_1802.field_8504, level);
        }
        return class_1799.field_8037;
    }
}
