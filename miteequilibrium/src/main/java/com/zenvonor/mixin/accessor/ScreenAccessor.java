package com.zenvonor.mixin.accessor;

import net.minecraft.class_327;
import net.minecraft.class_364;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * 访问 Screen 的 protected 字段 font 和 protected 方法 removeWidget
 */
@Mixin(class_437.class)
public interface ScreenAccessor {
    /**
     * The font supplies text widths for right-aligning the cost number and sizing the phrase.
     */
    @Accessor("font")
    class_327 getFont();

    @Invoker("removeWidget")
    void invokeRemoveWidget(class_364 widget);
}
