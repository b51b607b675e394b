package com.zenvonor.item.extend_item;

import net.minecraft.class_1753;
import net.minecraft.class_1792;

/**
 * A bow that draws faster or slower and shoots harder or softer than the vanilla one.
 */
public class ModBowItem extends class_1753 {
    private final float drawSpeedMultiplier;
    private final float velocityMultiplier;

    public ModBowItem(class_1792.class_1793 settings, float drawSpeedMultiplier, float velocityMultiplier) {
        super(settings);
        this.drawSpeedMultiplier = drawSpeedMultiplier;
        this.velocityMultiplier = velocityMultiplier;
    }

    public float getDrawSpeedMultiplier() {
        return drawSpeedMultiplier;
    }

    public float getVelocityMultiplier() {
        return velocityMultiplier;
    }
}
