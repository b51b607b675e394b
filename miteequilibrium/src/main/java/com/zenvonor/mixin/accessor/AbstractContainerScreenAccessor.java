/*
 * Exposes the container screen's protected menu, imageWidth and imageHeight through
 * Mixin-generated getters, so other mixins can cast a screen to this interface and read them.
 */
package com.zenvonor.mixin.accessor;

import net.minecraft.class_1703;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 访问 AbstractContainerScreen 的 protected 字段
 * menu, imageWidth, imageHeight 字段外化
 */
@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("menu")
    class_1703 getMenu();

    @Accessor("imageWidth")
    int getImageWidth();

    @Accessor("imageHeight")
    int getImageHeight();

}
