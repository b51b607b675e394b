// Stand-in for Minecraft's DeathScreen: a respawn and a title-screen button, kept inactive for its
// first 20 ticks; leaving quits at once only in hardcore.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_418 extends class_437 {
    private static final class_2960 field_45407 = class_2960.method_60656("icon/draft_report");
    private int field_2451;
    private final class_2561 field_2450;
    private final boolean field_18974;
    private class_2561 field_26537;
    private final List<class_4185> field_33809 = new ArrayList<>();
    private class_4185 field_41684;

    public class_418(class_2561 message, boolean hardcore) {
        super(class_2561.method_43471("deathScreen.title"));
        this.field_2450 = message;
        this.field_18974 = hardcore;
    }

    @Override
    protected void method_25426() {
        field_2451 = 0;
        field_33809.clear();
        // Respawn only closes the screen; Minecraft first asks the server to respawn the player.
        field_33809.add(method_37063(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 72, 200,
                class_2561.method_43471("deathScreen.respawn"), () -> field_22787.method_1507(null))));
        field_41684 = method_37063(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 96, 200,
                class_2561.method_43471("deathScreen.titleScreen"), this::method_47940));
        field_33809.add(field_41684);
        method_49299(false);
        // The score is always 0 here; Minecraft shows the player's score.
        field_26537 = class_2561.method_43469("deathScreen.score.value", 0);
    }

    private void method_47940() {
        // Outside hardcore a confirm screen would ask first; the stand-in has none, so it stays.
        if (field_18974) {
            method_22364();
        }
    }

    private void method_22364() {
        if (field_22787.field_1687 != null) {
            field_22787.field_1687.method_8525();
        }
        field_22787.method_56134(new class_424(class_2561.method_43471("menu.savingLevel")));
        field_22787.method_1507(new class_442());
    }

    @Override
    public void method_25393() {
        super.method_25393();
        if (++field_2451 == 20) {
            method_49299(true);
        }
    }

    private void method_49299(boolean active) {
        for (class_4185 button : field_33809) {
            button.field_22763 = active;
        }
    }

    private class_2583 method_2164(int mouseX) {
        return field_2450 == null ? null : field_22787.field_1772.method_27527().method_27489(field_2450, mouseX - (field_22789 - field_22787.field_1772.method_27525(field_2450)) / 2);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the title and score, unscaled; Minecraft draws the title at double size and
        // the death message too.
        context.method_27534(field_22793, field_22785, field_22789 / 2, 30, 0xFFFFFF);
        context.method_27534(field_22793, field_26537, field_22789 / 2, 100, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
