/*
 * Rewrites an item's tooltip after getTooltipLines has built it, changing the returned list in
 * place. Lines about attack speed and modifier headers are dropped. The short colour-coded
 * category line, the durability line and the grey ID line are taken out and re-added at the end in
 * that order. All matching uses the rendered string in English and Chinese, so it depends on how
 * those lines are worded.
 */
package com.zenvonor.mixin.combat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class AttackTooltipMixin {

    @Inject(method = "getTooltipLines", at = @At("RETURN"))
    private void modifyTooltip(CallbackInfoReturnable<List<class_2561>> cir) {
        // The list returned by the original method is edited directly, so no new return value has
        // to be set.
        List<class_2561> tooltip = cir.getReturnValue();
        if (tooltip == null)
            return;

        // Each slot keeps only the last matching line; earlier matches are still in toRemove, so
        // they vanish from the tooltip.
        class_2561 categoryLine = null;
        class_2561 durabilityLine = null;
        class_2561 idLine = null;
        // Removals are collected and applied after the loop, because removing during the for-each
        // would throw ConcurrentModificationException.
        List<class_2561> toRemove = new ArrayList<>();

        for (class_2561 text : tooltip) {
            String str = text.getString();

            // 1. 移除冗余的属性详情
            if (str.contains("generic.attack_speed") || str.contains("Attack Speed") || str.contains("攻击速度")) {
                toRemove.add(text);
                continue;
            }
            if (str.contains("item.modifier") || (str.contains("当装备在") && str.contains("时"))) {
                toRemove.add(text);
                continue;
            }

            // 2. 捕获各部分内容
            if (str.startsWith("§") && str.length() < 15 && !str.contains(":") && !str.contains("Durability")
                    && !str.contains("耐久度") && !str.contains("minecraft:") && !str.contains("miteequilibrium:")
                    && !str.contains("generic.") && !str.contains("当装备")) {
                // The first line is never taken as the category line, since it can also be short
                // and start with §; indexOf compares by equals, so an equal earlier line would
                // hide a later one.
                if (tooltip.indexOf(text) != 0) {
                    categoryLine = text;
                    toRemove.add(text);
                }
            } else if (str.contains("Durability") || str.contains("耐久度")) {
                durabilityLine = text;
                toRemove.add(text);
            } else if (str.contains("§8") && (str.contains("minecraft:") || str.contains("miteequilibrium:"))) {
                idLine = text;
                toRemove.add(text);
            }
        }

        // 3. 移除并重新排序
        tooltip.removeAll(toRemove);

        // 按 耐久度 -> ID -> 种类 的顺序追加到末尾
        if (durabilityLine != null) {
            tooltip.add(durabilityLine);
        }
        if (idLine != null) {
            tooltip.add(idLine);
        }
        if (categoryLine != null) {
            tooltip.add(categoryLine);
        }
    }
}
