/*
 * Changes wither skeletons. method_6110 returns XpHashMap's value for level 3. Damage with a
 * player attacker is refused unless utilForEntity reports that an enchanted item caused it.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.entity.utilForEntity;
import com.zenvonor.util.XpHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1639.class)
public class WitherSkeletonMixin extends class_1588 {
    protected WitherSkeletonMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public int method_6110() {
        return XpHashMap.getXpForLevel(3);
    }

    /**
     * Invulnerable to players
     * except when hit with an enchanted item
     */
    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Any other source, including one whose method_5529 is null, keeps the inherited
        // invulnerability check.
        return damageSource.method_5529() instanceof class_1657
                ? !utilForEntity.forPlayerIsEnchantedItemCauseDamage(damageSource)
                : super.method_5679(damageSource);
    }

}
