/*
 * Makes the pause screen report false from method_25421 until it has ticked once, using a
 * per-instance counter that starts at 0 and rises each tick.
 */
package com.zenvonor.mixin.screens;

import net.minecraft.class_2561;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_433.class)
public class PauseScreenMixin extends class_437 {
    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    // 初始化的时候是0，每个tick加一，设定一个延迟，这样就不会一下子就关了
    int ticksSinceInit = 0;

    @Override
    public void method_25393() {
        ticksSinceInit++;
        super.method_25393();
    }

    @Override
    public boolean method_25421() {
        // True only after the first tick has run.
        return ticksSinceInit > 0;
    }
}
