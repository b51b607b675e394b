/*
 * Redraws the enchanting-table screen so that costs appear in experience points rather than
 * vanilla levels. Redirects swallow the vanilla power strings in renderBg and the vanilla tooltip
 * in render. Injections at the tail of each method then draw replacement slot buttons, phrases,
 * cost numbers and a tooltip. Both injections compute a base cost from the item in menu slot 0
 * (via EnchantmentDifficulty) and the slot's power value. They compare it with a total derived
 * from the player's level and progress. Everything is laid out on the screen's centered image
 * area, read through the accessor mixins.
 */
package com.zenvonor.mixin;

import com.zenvonor.enchantment.EnchantmentDifficulty;
import com.zenvonor.mixin.accessor.AbstractContainerScreenAccessor;
import com.zenvonor.mixin.accessor.ScreenAccessor;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_486;
import net.minecraft.class_487;
import net.minecraft.class_5348;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 替换附魔界面原版文本渲染和提示框信息
 */
@Mixin(value = class_486.class)
public class VanillaEnchantmentMixin {
    /**
     * Indexed by enchantment slot 0 to 2, so each array must keep three entries in slot order;
     * mite$overlayXpText picks the enabled or disabled set per slot.
     */
    @Unique private static final class_2960[] MITE_LEVEL_TEXTURES = {
            class_2960.method_60656("container/enchanting_table/level_1"),
            class_2960.method_60656("container/enchanting_table/level_2"),
            class_2960.method_60656("container/enchanting_table/level_3")
    };
    @Unique private static final class_2960[] MITE_LEVEL_DISABLED_TEXTURES = {
            class_2960.method_60656("container/enchanting_table/level_1_disabled"),
            class_2960.method_60656("container/enchanting_table/level_2_disabled"),
            class_2960.method_60656("container/enchanting_table/level_3_disabled")
    };
    /**
     * Background sprites for a 108 by 19 slot button; the highlighted one is used only when the
     * slot is both enabled and hovered.
     */
    @Unique private static final class_2960 MITE_SLOT_DISABLED = class_2960.method_60656("container/enchanting_table/enchantment_slot_disabled");
    @Unique private static final class_2960 MITE_SLOT_HIGHLIGHTED = class_2960.method_60656("container/enchanting_table/enchantment_slot_highlighted");
    @Unique private static final class_2960 MITE_SLOT_NORMAL = class_2960.method_60656("container/enchanting_table/enchantment_slot");

    /**
     * 计算玩家总经验
     */
    @Unique
    private static int mite$totalXp(class_1657 player) {
        int lvl = player.field_7520;
        float progress = player.field_7510;
        int total = 0;
        // Each full level i (counted from 0) adds 10 * (i + 1), and the partial bar is worth a
        // fraction of the next level's 10 * (lvl + 1). Example: level 3 with progress 0.5 gives 10
        // + 20 + 30 = 60, plus (int)(0.5 * 10 * 4) = 20, so 80.
        for (int i = 0; i < lvl; i++) {
            total += 10 * (i + 1);
        }
        total += (int) (progress * 10.0f * (lvl + 1));
        return total;
    }

    /**
     * 取消渲染原版power text
     */
    @Redirect(method = "renderBg", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/GuiGraphics;drawString(Lnet/minecraft/client/gui/Font;Ljava/lang/String;III)I"))
    private int mite$cancelVanillaPowerText(class_332 context, class_327 renderer, String text, int x, int y, int color) {
        // Returning 0 instead of a drawn width swallows every matching drawString call in
        // renderBg, so none of those vanilla strings appear.
        return 0;
    }

    /**
     * overlay自定义power text
     * */
    @Inject(method = "renderBg", at = @At("TAIL"))
    private void mite$overlayXpText(class_332 context, float delta,
                                   int mouseX, int mouseY, CallbackInfo ci) {

        var screenAccess = (AbstractContainerScreenAccessor) this;
        var fontAccess = (ScreenAccessor) this;
        class_437 screen = (class_437) (Object) this;
        class_1718 handler = (class_1718) screenAccess.getMenu();
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;

        // Centers the image area in the screen; every slot coordinate below is an offset from
        // leftPos and topPos.
        int leftPos = (screen.field_22789 - screenAccess.getImageWidth()) / 2;
        int topPos = (screen.field_22790 - screenAccess.getImageHeight()) / 2;

        // ===== 计算 maxXp =====
        class_1799 stack = handler.method_7611(0).method_7677();
        // An empty item slot keeps the fallback ceiling of 1200; otherwise the ceiling depends on
        // the material EnchantmentDifficulty detects for the item.
        int maxXp = 1200;
        if (!stack.method_7960()) {
            maxXp = EnchantmentDifficulty.getMaxXp(EnchantmentDifficulty.detectMaterial(stack));
        }

        // 设置附魔名称随机种子
        class_487.method_2481().method_2480(handler.method_17413());
        // 逐 slot 渲染自定义 XP 显示
        int playerTotalXp = mite$totalXp(player);
        int lapisCount = handler.method_7638();
        boolean isCreative = player.method_31549().field_7477;

        // Slots with power 0 or less get no overlay at all.
        for (int slot = 0; slot < 3; ++slot) {
            int power = handler.field_7808[slot];
            if (power <= 0) continue;

            // ===== 重算 xpCost =====
            float shelfRatio = Math.min(power / 48.0f, 1.0f);
            float slotRatio = (slot + 1) / 3.0f;
            // Cost scales with the slot index and with power capped at 48, and is floored at 10.
            // Example: maxXp 1200, slot 1 and power 24 give 1200 * 2/3 * 0.5 = 400; power 60 still
            // uses a ratio of 1.
            int xpCost = Math.max((int) (maxXp * slotRatio * shelfRatio), 10);

            // ===== overlay下 slot button 和 text =====
            int slotX = leftPos + 60;
            int slotY = topPos + 14 + 19 * slot;
            // Hover uses the same 108 by 19 box as the button, with right and bottom edges
            // exclusive, so rows 19 pixels apart never both match.
            boolean hovered = mouseX >= slotX && mouseX < slotX + 108
                    && mouseY >= slotY && mouseY < slotY + 19;

            // Slot n needs at least n + 1 lapis as well as enough total XP; creative mode enables
            // every slot regardless of either.
            boolean canAfford = playerTotalXp >= xpCost && lapisCount >= slot + 1;
            boolean enabled = canAfford || isCreative;

            // render slot background（正常/高亮/禁用 texture）
            RenderSystem.enableBlend();
            if (enabled) {
                context.method_52706(hovered ? MITE_SLOT_HIGHLIGHTED : MITE_SLOT_NORMAL,
                        slotX, slotY, 108, 19);
                context.method_52706(MITE_LEVEL_TEXTURES[slot], slotX + 1, slotY + 1, 16, 16);
            } else {
                context.method_52706(MITE_SLOT_DISABLED, slotX, slotY, 108, 19);
                context.method_52706(MITE_LEVEL_DISABLED_TEXTURES[slot], slotX + 1, slotY + 1, 16, 16);
            }
            RenderSystem.disableBlend();

            // text norm 或者 highlight
            int phraseColor = enabled
                    ? (hovered ? 16777088 : 8453920)
                    : 4226744 + 88;

            int phraseX = slotX + 20;
            // 预留写数字空间
            int phraseWidth = 82 - Math.max(fontAccess.getFont().method_1727(
                    String.valueOf(xpCost)) + 4, 36);
            // The phrase gets what is left of 82 pixels after reserving the wider of (cost text
            // width + 4) or 36, and never less than 10. Example: a cost text 18 wide reserves
            // max(22, 36) = 36, leaving 46.
            if (phraseWidth < 10) phraseWidth = 10;

            // Phrases come from the shared generator seeded before the loop, so requesting them in
            // the same slot order each frame repeats the same sequence; the result is wrapped
            // within phraseWidth.
            class_5348 phrase = class_487.method_2481().method_2479(fontAccess.getFont(), phraseWidth);
            context.method_51440(fontAccess.getFont(), phrase,
                    phraseX, slotY + 2, phraseWidth, phraseColor);

            // XP cost number 绘制
            String disp = String.valueOf(xpCost);
            // Right-aligns the cost so it ends at leftPos + 162 whatever its digit count, in the
            // same color as the phrase.
            int textX = leftPos + 162 - fontAccess.getFont().method_1727(disp);
            int textY = slotY + 9;
            context.method_25303(fontAccess.getFont(), disp, textX, textY, phraseColor);
        }
    }

    /**
     * 取消渲染原版 current item xp value tooltip
     */
    @Redirect(method = "render", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/GuiGraphics;renderComponentTooltip(Lnet/minecraft/client/gui/Font;Ljava/util/List;II)V"))
    private void mite$cancelVanillaTooltip(class_332 context, class_327 renderer, List<class_2561> text, int x, int y) {
    }

    /**
     * 自定义 current item xp value tooltip
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void mite$customTooltip(class_332 context, int mouseX, int mouseY,
                                    float delta, CallbackInfo ci) {
        var screenAccess = (AbstractContainerScreenAccessor) this;
        var fontAccess = (ScreenAccessor) this;
        class_437 screen = (class_437) (Object) this;
        class_1718 handler = (class_1718) screenAccess.getMenu();
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;

        int leftPos = (screen.field_22789 - screenAccess.getImageWidth()) / 2;
        int topPos = (screen.field_22790 - screenAccess.getImageHeight()) / 2;

        // Same ceiling rule as in mite$overlayXpText, so the tooltip prices from the same
        // item-based maximum as the buttons.
        class_1799 stack = handler.method_7611(0).method_7677();
        int maxXp = 1200;
        if (!stack.method_7960()) {
            maxXp = EnchantmentDifficulty.getMaxXp(EnchantmentDifficulty.detectMaterial(stack));
        }

        for (int slot = 0; slot < 3; ++slot) {
            int power = handler.field_7808[slot];
            if (power <= 0) continue;

            int enchId = handler.field_7812[slot];
            int enchLvl = handler.field_7810[slot];
            // Slots whose enchantment id or level is negative are skipped, so they get no tooltip.
            if (enchId < 0 || enchLvl < 0) continue;

            // The id is looked up by its int index in the registry access of the player's world;
            // an empty result skips the slot.
            Optional<class_6880.class_6883<class_1887>> opt = player.method_37908()
                    .method_30349().method_30530(class_7924.field_41265).method_40265(enchId);
            if (opt.isEmpty()) continue;

            int slotX = leftPos + 60;
            int slotY = topPos + 14 + 19 * slot;
            if (mouseX >= slotX && mouseY >= slotY
                    && mouseX < slotX + 108 && mouseY < slotY + 19) {
                //tooltip重计算
                float shelfRatio = power / 48.0f;
                float slotRatio = (slot + 1) / 3.0f;
                // Only the hovered slot builds a cost. Example: power 48 on slot 2 with maxXp 1200
                // gives 1200 * 1 * 1 = 1200.
                int xpCost = Math.max((int) (maxXp * slotRatio * shelfRatio), 10);

                int playerXp = mite$totalXp(player);

                // 构建自定义 lore text
                List<class_2561> list = new ArrayList<>();
                list.add(class_2561.method_43469("container.enchant.clue",
                        class_1887.method_8179(opt.get(), enchLvl)).method_27692(class_124.field_1068));
                list.add(class_2561.method_43470(""));

                // A player short of the cost sees the amount prefixed with "需要" in one formatting;
                // otherwise the bare amount shows in another. Creative mode is not considered
                // here.
                if (playerXp < xpCost) {
                    list.add(class_2561.method_43470("需要 " + xpCost + " XP")
                            .method_27692(class_124.field_1061));
                } else {
                    list.add(class_2561.method_43470(xpCost + " XP")
                            .method_27692(class_124.field_1060));
                }

                list.add(class_2561.method_43470(""));
                // Uses the singular lapis key for slot 0 and the plural key otherwise, with slot +
                // 1 as the count, matching the lapis check for the buttons.
                list.add(class_2561.method_43469(
                        slot == 0 ? "container.enchant.lapis.one" : "container.enchant.lapis.many",
                        slot + 1));

                context.method_51434(fontAccess.getFont(), list, mouseX, mouseY);
                // Button boxes do not overlap, so at most one slot is hovered and the search stops
                // at the first match.
                break;
            }
        }
    }
}
