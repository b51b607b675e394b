/*
 * Replaces parts of class_418's behaviour with a timed revive screen. Each tick raises the
 * shadowed counter field_2451, and getNextReviveTime turns the gap to nextReviveTime into whole
 * seconds. The tick method uses those seconds to decide which buttons in field_33809 to activate.
 * The render injection cancels the target's drawing and draws its own layout: the title at double
 * size, field_2450, the countdown, a message picked once per screen instance, and an optional icon
 * on field_41684. The injection on handleExitToTitleScreen cancels the target and runs
 * method_22364 instead.
 */
package com.zenvonor.mixin.screens;

import java.util.List;
import java.util.Random;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {
    @Shadow
    private class_2561 field_26537;
    @Shadow
    private int field_2451;
    @Shadow
    @Final
    private static class_2960 field_45407;
    @Shadow
    @Final
    private class_2561 field_2450;
    @Shadow
    @Final
    private boolean field_18974;
    @Shadow
    private class_4185 field_41684;
    @Shadow
    @Final
    private List<class_4185> field_33809;

    /**
     * Only needed so the mixin compiles against class_437's constructor.
     */
    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    @Shadow
    private class_2583 method_2164(int mouseX) {

        if (this.field_2450 == null) {
            return null;
        }

        // This is the hit range of field_2450 centred on screen: with width 400 and text width
        // 100, left = 150 and right = 250, both inclusive.
        int textWidth = this.field_22787.field_1772.method_27525(this.field_2450);
        // Integer halving drops remainders: with width 401 and text width 101, left is 200 - 50 =
        // 150 and right is 250.
        int left = this.field_22789 / 2 - textWidth / 2;
        int right = this.field_22789 / 2 + textWidth / 2;

        // The offset from left picks the style under the cursor; outside the range the result is
        // null.
        return mouseX >= left && mouseX <= right ? this.field_22787.field_1772.method_27527().method_27489(this.field_2450, mouseX - left) : null;
    }

    /**
     * Counted in ticks against field_2451; at 20 ticks per second, 100 ticks gives a 5 second
     * countdown.
     */
    @Unique
    private int nextReviveTime = 100;

    /**
     * Null means no message has been chosen yet for this screen instance; a new instance picks
     * again.
     */
    @Unique
    private String selectedDeathMessage = null;

    /**
     * Picked uniformly by index, so an entry listed several times, like the repeated last one, is
     * that many times as likely as an entry listed once.
     */
    @Unique
    private static final String[] DEATH_MESSAGES = new String[]{
            "哎你怎么死了，队友呢队友呢救一下啊",
            "不是哥们，这也能死？",
            "给你机会你不中用啊",
            "你是真的菜",
            "我奶奶玩得都比你好",
            "寄！",
            "这波你在大气层",
            "好死！开香槟喽！",
            "你好像那个来搞笑的",
            "闭着眼睛都比你玩得好",
            "又菜又爱玩",
            "但凡你动一下都不至于死",
            "我死因：你嫉妒我帅",
            "这波不是我的问题，是怪太强了",
            "你在教我做事？", "你能不能不要杀我了？",
            "长得帅的已经死了，长得丑的还在打怪",
            "你这样子是要负责任的",
            "你号没了",
            "我虽然死了，但我还是你爹",
            "人生最痛苦的事就是人死了，怪还没死",
            "这波其实我已经赢了，只是我死了",
            "哎哟我滴妈呀，这也能死",
            "兄弟们，我先死为敬",
            "我死了，你们要好好的",
            "我没事，只是有点不舒服——然后死了",
            "哎，这游戏怎么玩啊",
            "不是吧阿sir，这也要杀我？",
            "难受啊兄弟们",
            "我真的想不到了，这也能死",
            "我是废物——你也是",
            "这个人怎么这样啊，我都死了还要鞭尸",
            "你不服你来打我啊——然后真被打死了",
            "我菜怎么了？我菜我自豪",
            "我就是来送的，你有意见？",
            "这游戏太难了，不适合我这种智商",
            "菜就多练，但我不会练的",
            "你是不是针对我？",
            "我死了，但我不觉得自己死了",
            "你很强，但我也不弱——只是死了",
            "这游戏有没有简单模式啊？",
            "死因：轻敌——其实根本没敌",
            "穷玩车，富玩表，傻逼玩机器——你连玩机器都不如",
            "6657——你的死亡编号",
            "我不喜欢这种死亡方式，对我的世界观冲击太大了",
            "起承转死",
            "这能死啊？这能死啊？这能死啊？",
            "报警了，这里有人送人头",
            "经典死法，太经典了",
            "龟龟，这也能死啊",
            "你在玩什么？你在玩什么？",
            "太对人类迷惑了",
            "你在玩你妈？这也能死？",
            "你是来玩游戏还是来送人头的？会不会玩？",
            "别玩了，真的，放过你自己吧",
            "你他妈是不是故意的？",
            "你这种操作建议直接删游戏",
            "我闭着眼睛用脚玩都比你好",
            "你能不能先去看看教程再玩？",
            "你是不是觉得这样死很帅？",
            "你家人知道你玩游戏这么菜吗？",
            "打个游戏能打成你这样也是个人才",
            "你上辈子是属炮车的吧？一直送",
            "建议你把键盘卖了买个手柄——反正你都用不明白",
            "你玩得真让人高血压",
            "我看着你玩我都要心脏病了",
            "你死一次我血压高一次，你是不是想谋杀我",
            "你是对面派来的卧底吧？",
            "这游戏不适合你，去玩连连看吧",
            "你活着就是在浪费空气，死了就是在浪费复活点",
            "你知道你为什么死吗？因为你菜",
            "你的操作让我想起了我奶奶——她不会玩游戏",
            "我求你了，你站在原地别动就行",
            "你真的好菜啊，看得我好急",
            "你他妈的是在打游戏还是在打飞机？手这么抖",
            "你这种水平怎么打到这来的？代练上去的吧",
            "我上我也行——结果你死了",
            "你能不能学学别人怎么玩的？",
            "我真的受不了了，你太菜了",
            "你是在玩单人模式吧？——因为队友都被你气走了",
            "但凡你有我一半水平都不会死——一半都没有",
            "菜不是你的错，出来害人就是你的不对了",
            "上帝关上了你的门，然后夹了你的脑袋",
            "你不是菜，你是菜的极致",
            "阎王：今天生意不错啊，又来了个VIP",
            "你的操作好温柔，我哭死",
            "以后别玩游戏了，去看直播吧",
            "你这一死，世界又和平了一点",
            "死因：自信过头",
            "你上辈子一定是张顺飞——又顺又飞",
            "这是人能打出来的操作？真的假的？",
            "你的复活CD好了吗？哦还没到啊",
            "你是不是觉得自己很幽默？——并不",
            "我在想你现在是什么表情，一定很精彩",
            "但凡来个人都比你玩得好——可惜没人来",
            "你是来玩游戏的还是来送温暖的？",
            "建议把死亡录像发到网上，能火",
            "古人云：人固有一死，但你死得特别搞笑",
            "你不要死啊！——开玩笑的，你死吧",
            "你死了，但你的精神还在——指你菜的印象还在",
            "教练：你上去送个头就下来。你：好嘞！",
            "有时候也要从自己身上找找原因——你是不是太菜了？",
            "Fuck you APEX, let's see some twitter porns!",
            "Are you blind?",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
            "Let's see some twitter porns!",
    };

    @Unique
    private String getRandomDeathMessage() {
        // Render calls this every frame, so caching the first pick keeps the shown text from
        // changing each frame.
        if (selectedDeathMessage == null) {
            selectedDeathMessage = DEATH_MESSAGES[new Random().nextInt(DEATH_MESSAGES.length)];
        }
        return selectedDeathMessage;
    }

    @Unique
    public int getNextReviveTime() {
        // The result is whole seconds, truncated toward zero: at field_2451 = 35, (100 - 35) / 20
        // = 3. From field_2451 = 81 it is already 0, since 19 / 20 = 0. Once the counter passes
        // 100, Math.max keeps the result at 0.
        return Math.max((nextReviveTime - field_2451) / 20, 0);
    }

    @Shadow
    private void method_22364() {
        // field_1687 may be null, so method_8525 runs only when it is set, before the saving
        // screen and class_442 are shown.
        if (this.field_22787.field_1687 != null) {
            this.field_22787.field_1687.method_8525();
        }

        this.field_22787.method_56134(new class_424(class_2561.method_43471("menu.savingLevel")));
        this.field_22787.method_1507(new class_442());
    }

    @Inject(method = "handleExitToTitleScreen", at = @At("HEAD"), cancellable = true)
    private void onTitleScreenButtonClicked(CallbackInfo ci) {
        // Cancelling at HEAD keeps the target's own body from running, so method_22364 is the only
        // exit path taken.
        ci.cancel();
        method_22364();
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // The counter rises after the parent tick, and both the countdown and the button states
        // below read the new value.
        field_2451++;
        // At zero every button is activated. Before that, each button whose message differs from
        // the "deathScreen.respawn" text is activated, and the respawn button is left as it was.
        if (getNextReviveTime() == 0) {
            method_49299(true);
        } else {
            for (class_4185 buttonWidget : this.field_33809) {
                // method_44745 compares the button's message with a freshly built translatable
                // text, so only a button with that exact message is skipped.
                if (!buttonWidget.method_25369().method_44745(class_2561.method_43471("deathScreen.respawn"))) {
                    buttonWidget.field_22763 = true;
                }
            }
        }
    }


    public void method_25410(class_310 client, int width, int height) {
        // The widgets are built again at the new size, as any screen does on a resize.
        super.method_25410(client, width, height);
    }

    @Shadow
    private void method_49299(boolean active) {

        for (class_4185 buttonWidget : this.field_33809) {
            // Sets the same field_22763 flag on every button in field_33809, with no exception for
            // respawn.
            buttonWidget.field_22763 = active;
        }
    }

    @Override
    @Shadow
    public abstract void method_25394(
            class_332 context,
            int mouseX,
            int mouseY,
            float delta
    );

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        ci.cancel();
        // super resolves to class_437's method_25394, not the cancelled target body, so the
        // parent's drawing happens before the custom text.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        // The title is drawn at 2x scale, so x = field_22789 / 2 / 2 and y = 30 land at the screen
        // centre and y = 60. The pop on the next line restores normal size for the later text.
        context.method_51448().method_22905(2.0F, 2.0F, 2.0F);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2 / 2, 30, 16777215);
        context.method_51448().method_22909();
        if (this.field_2450 != null) {
            context.method_27534(this.field_22793, this.field_2450, this.field_22789 / 2, 85, 16777215);
        }
        // When field_18974 is false, the countdown is drawn at y = 100 and the cached message at y
        // = 115, both centred.
        if (!this.field_18974) {
            String reviveTimeText = class_2561.method_43471("next_respawn").getString() + getNextReviveTime() + " s";
            String deathText = getRandomDeathMessage();
            context.method_25300(this.field_22793, reviveTimeText, this.field_22789 / 2, 100, 16777215);
            context.method_25300(this.field_22793, deathText, this.field_22789 / 2, 115, 16777215);
        }

        // hover tooltip for the death message
        if (this.field_2450 != null && mouseY > 85 && mouseY < 94) {
            class_2583 style = this.method_2164(mouseX);
            context.method_51441(this.field_22793, style, mouseX, mouseY);
        }

        // The 15×15 field_45407 sprite sits 17 pixels in from the button's right edge and 3 pixels
        // below its top, so it fits inside the button.
        if (field_41684 != null && field_22787.method_44377().method_46556()) {
            context.method_52706(
                    field_45407,
                    field_41684.method_46426() + field_41684.method_25368() - 17,
                    field_41684.method_46427() + 3,
                    15,
                    15
            );
        }
    }
}
