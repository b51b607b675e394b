/*
 * Cuts short the tree's remove method and adds a bulk removeAll. The injection fires at the first
 * holder() call inside remove and cancels, so remove runs nothing from that call on. In its place,
 * the node's id is dropped from field_1157 and the node from one of two sets. The nullable
 * field_1155, when set, then gets a call. removeAll resolves ids through field_1157 and hands each
 * node it finds to method_718.
 */
package com.zenvonor.mixin.advancement;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_163;
import net.minecraft.class_2960;
import net.minecraft.class_8781;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 成就tree移除用
 */
@Mixin(value = class_163.class)
public abstract class AdvancementTreeMixin {
    @Shadow @Final private Map<class_2960, class_8781> field_1157;
    @Shadow @Final private Set<class_8781> field_1154;
    @Shadow @Final private Set<class_8781> field_1156;
    @Shadow @Nullable private class_163.class_164 field_1155;
    @Shadow @Final private static Logger field_1158;

    @Shadow protected abstract void method_718(class_8781 advancement);

    @Inject(method = "remove", cancellable = true, at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/AdvancementNode;holder()Lnet/minecraft/advancements/AdvancementHolder;"))
    private void remove(class_8781 advancement, CallbackInfo ci) {
        ci.cancel();
        this.field_1157.remove(advancement.method_53649().comp_1919());
        // A node whose method_53651() returns null is tracked in field_1154, any other in
        // field_1156; each branch calls a different method on field_1155.
        if (advancement.method_53651() == null) {
            this.field_1154.remove(advancement);
            if (this.field_1155 != null) {
                this.field_1155.method_720(advancement);
            }
        } else {
            this.field_1156.remove(advancement);
            if (this.field_1155 != null) {
                this.field_1155.method_719(advancement);
            }
        }
    }

    @Unique
    public void removeAll(Set<class_2960> advancements) {
        for (class_2960 identifier : advancements) {
            class_8781 placedAdvancement = this.field_1157.get(identifier);
            // Ids with no entry in field_1157 are skipped silently.
            if (placedAdvancement == null) {
                continue;
            }
            this.method_718(placedAdvancement);
        }
    }
}
