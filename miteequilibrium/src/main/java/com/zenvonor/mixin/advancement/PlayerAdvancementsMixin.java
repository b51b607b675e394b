/*
 * Rebuilds criterion awarding on the advancement tracker. The injected award handler cancels the
 * original and grants the criterion on the progress object from method_12882. On a successful
 * grant it calls method_12880 and adds the advancement to field_13388. Only when that grant moves
 * the progress from not done to done does it run the comp_1914 step for the player, send a chat
 * message under the checks below, and call method_48028.
 */
package com.zenvonor.mixin.advancement;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_163;
import net.minecraft.class_167;
import net.minecraft.class_1928;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8779;
import net.minecraft.class_8781;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 只用来替换掉完成某个成就时弹出的消息
 *
 */
@Mixin(class_2985.class)
public abstract class PlayerAdvancementsMixin {
    /**
     * These shadows bind to the target's own members; of the fields only field_13391, field_13388
     * and field_25325 are read here.
     */
    @Shadow @Final private static Logger field_13394;
    @Shadow @Final private static Gson field_13395;
    @Shadow @Final private class_3324 field_25325;
    @Shadow @Final private Path field_41734;
    @Shadow private class_163 field_46073;
    @Shadow @Final private Map<class_8779, class_167> field_41735;
    @Shadow @Final private Set<class_8779> field_13390;
    @Shadow @Final private Set<class_8779> field_13388;
    @Shadow @Final private Set<class_8781> field_41736;
    @Shadow private class_3222 field_13391;
    /**
     * Resolved once per tracker instance against the normalized Fabric config directory.
     */
    @Unique
    private final Path configPath = FabricLoader.getInstance().getConfigDir().normalize().resolve("FinishGameOnce.dat");

    @Shadow
    public abstract class_167 method_12882(class_8779 advancement);

    @Shadow protected abstract void method_12880(class_8779 advancement);

    @Shadow protected abstract void method_48028(class_8779 advancement);

    @Inject(method = "award", at = @At("HEAD"), cancellable = true)
    public void grantCriterion(class_8779 advancement, String criterionName, CallbackInfoReturnable<Boolean> cir) {
        // award is cancelled at HEAD and rebuilt here. The return value is true only when
        // method_743 granted the criterion.
        cir.cancel();
        // Stays false unless method_743 reports a grant.
        boolean granted = false;
        class_167 advancementProgress = this.method_12882(advancement);
        // wasDone holds the completion state before granting, so the reward and message below fire
        // only on the not-done to done transition.
        boolean wasDone = advancementProgress.method_740();
        if (advancementProgress.method_743(criterionName)) {
            this.method_12880(advancement);
            // Added on every successful grant, even when the advancement was already complete.
            this.field_13388.add(advancement);
            granted = true;
            if (!wasDone && advancementProgress.method_740()) {
                advancement.comp_1920().comp_1914().method_748(this.field_13391);
                // Advancements without display data get no message.
                advancement.comp_1920().comp_1913().ifPresent(display -> {
                    // 原版命名空间的成就不广播完成消息
                    if (display.method_808() && this.field_13391.method_37908().method_8450().method_8355(class_1928.field_19409) && !advancement.comp_1919().method_12836().equals("minecraft")) {
                        // Reached only when the display's method_808 flag and the field_19409 game
                        // rule are both true; the text is built by the display's method_815 for
                        // this advancement and player.
                        this.field_25325.method_43514(display.method_815().method_54932(advancement, this.field_13391), false);
                    }
                });
            }
        }
        // When nothing was granted, progress is unchanged, so this also runs only on the
        // completion transition.
        if (!wasDone && advancementProgress.method_740()) {
            this.method_48028(advancement);
        }
        cir.setReturnValue(granted);
    }

}
