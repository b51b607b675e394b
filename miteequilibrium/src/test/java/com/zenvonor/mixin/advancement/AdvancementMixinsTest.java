/*
 * Checks how advancements are granted and removed. The first test grants criteria through a
 * tracker for Main.player and watches the player's rewardedExperience, the player manager's
 * broadcasts and the tracker's updated roots. The second removes nodes from a tree by id and
 * records which listener callback each removal reaches.
 */
package com.zenvonor.mixin.advancement;

import com.zenvonor.Host;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_161;
import net.minecraft.class_163;
import net.minecraft.class_170;
import net.minecraft.class_185;
import net.minecraft.class_189;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3324;
import net.minecraft.class_8779;
import net.minecraft.class_8781;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdvancementMixinsTest {

    /**
     * Every entry built here has a TASK display with the given announce flag and the criteria "a"
     * and "b". The 5 passed to class_170 is what the test later sees added to rewardedExperience
     * once both criteria are met.
     */
    private static class_8779 advancement(String id, boolean announce) {
        return new class_8779(class_2960.method_60654(id),
                new class_161(Optional.of(new class_185(class_189.TASK, announce)), new class_170(5), Set.of("a", "b")));
    }

    @Test
    void grantingACriterionCompletesRewardsAndAnnouncesOnlyNonVanillaAdvancements() {
        Host.freshWorld(net.minecraft.class_1799.field_8037);
        class_3324 players = new class_3324();
        class_163 tree = new class_163();
        class_8779 mod = advancement("miteequilibrium:first_anvil", true);
        class_8779 vanilla = advancement("minecraft:story/mine_stone", true);
        class_8779 quiet = advancement("miteequilibrium:quiet", false);
        for (class_8779 entry : List.of(mod, vanilla, quiet)) {
            tree.add(new class_8781(entry, null));
        }
        class_2985 tracker = new class_2985(players, tree, Path.of("advancements.json"), Main.player);
        // Read as a baseline so the checks below compare differences, not absolute totals.
        int xp = Main.player.rewardedExperience;
        // Granting the same criterion a second time returns false, and so does granting an unknown
        // criterion.
        assertTrue(tracker.method_12878(mod, "a"));
        assertFalse(tracker.method_12878(mod, "a"), "already granted");
        assertFalse(tracker.method_12878(mod, "c"), "no such criterion");
        assertTrue(tracker.progressUpdates().contains(mod));
        // One criterion out of two does not complete the advancement: nothing is broadcast and no
        // root is updated yet.
        assertTrue(players.broadcasts.isEmpty());
        assertTrue(tracker.updatedRoots().isEmpty());
        // Meeting "b" completes it: 5 experience, one broadcast, and its node among the updated
        // roots.
        assertTrue(tracker.method_12878(mod, "b"));
        assertEquals(xp + 5, Main.player.rewardedExperience);
        assertEquals(1, players.broadcasts.size());
        assertTrue(tracker.updatedRoots().contains(tree.get(mod.comp_1919())));
        // Both entries finish and each pays 5, reaching 15 above the baseline, yet the broadcast
        // count stays at 1: vanilla is in the minecraft namespace and quiet has announce false.
        for (class_8779 entry : List.of(vanilla, quiet)) {
            tracker.method_12878(entry, "a");
            tracker.method_12878(entry, "b");
        }
        assertEquals(xp + 15, Main.player.rewardedExperience);
        assertEquals(1, players.broadcasts.size());
        // With this game rule set to false, a mod advancement that would otherwise announce
        // completes silently.
        Main.player.method_37908().method_8450().set(class_1928.field_19409, false);
        class_8779 later = advancement("miteequilibrium:later", true);
        tracker.method_12878(later, "a");
        tracker.method_12878(later, "b");
        assertEquals(1, players.broadcasts.size(), "the game rule is off");
    }

    @Test
    void removingNodesTakesThemOutOfTheTreeAndTellsTheListener() throws Exception {
        class_163 tree = new class_163();
        class_8781 root = new class_8781(advancement("miteequilibrium:root", false), null);
        class_8781 child = new class_8781(advancement("miteequilibrium:child", false), root);
        class_8781 grandchild = new class_8781(advancement("miteequilibrium:grandchild", false), child);
        for (class_8781 node : List.of(root, child, grandchild)) {
            tree.add(node);
        }
        List<String> told = new ArrayList<>();
        tree.setListener(new class_163.class_164() {
            public void method_720(class_8781 node) {
                told.add("root " + node.method_53649().comp_1919().method_12832());
            }

            public void method_719(class_8781 node) {
                told.add("dependent " + node.method_53649().comp_1919().method_12832());
            }
        });
        // Called by name through reflection, with a LinkedHashSet so the ids are visited in the
        // given order: child first, then an unknown id that is skipped without any callback, then
        // root.
        class_163.class.getMethod("removeAll", Set.class).invoke(tree,
                new java.util.LinkedHashSet<>(List.of(class_2960.method_60654("miteequilibrium:child"), class_2960.method_60654("miteequilibrium:unknown"), class_2960.method_60654("miteequilibrium:root"))));
        // Child is reported as a dependent and root as a root; grandchild is not removed along
        // with its parent.
        assertEquals(List.of("dependent child", "root root"), told);
        assertNull(tree.get(root.method_53649().comp_1919()));
        assertEquals(grandchild, tree.get(grandchild.method_53649().comp_1919()));
        // After removal no roots remain, and grandchild is left as the only dependent.
        assertTrue(tree.roots().isEmpty());
        assertEquals(Set.of(grandchild), tree.dependents());
    }
}
