/*
 * Handles the after-break callback by first wearing the player's main-hand stack by the broken
 * block's listed hardness, defaulting to 0 for unlisted blocks. Then, only for blocks in tag
 * field_15503, the block field_10255 or ModBlockTags.ORE, it spawns extra item entities at the
 * block's position. The fortune and silk-touch levels read from that same stack set the odds and
 * counts. The three block checks run in order, so a block matching more than one can get several
 * drops, unless the field_10255 branch returns first. The static counter is shared by every player
 * and world.
 */
package com.zenvonor.server_and_client.server.event;

import com.zenvonor.block.reference.BlocksHardnessList;
import com.zenvonor.item.Metal;
import com.zenvonor.tags.ModBlockTags;
import com.zenvonor.util.BlockToItemConverter;

import java.util.Random;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class BreakBlockEvent implements PlayerBlockBreakEvents.After {
    /**
     * Used only in the ore branch without silk touch, to map the broken block to the item it
     * drops.
     */
    public static BlockToItemConverter blockToItemConverter = new BlockToItemConverter();
    /**
     * Counts consecutive field_10255 breaks that dropped the block itself, and is reset to 0 when
     * a break reaches the drop table below.
     */
    public static int guarantee = 0;
    @Override
    public void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity) {

        // Players for whom method_7337 is true get neither tool wear nor extra drops.
        if (player.method_7337()) {
            return;
        }

        class_1799 itemStack = player.method_6047();

        // Wear the held tool by the hardness of the broken block
        itemStack.method_7970(BlocksHardnessList.BLOCKS_HARDNESS_HASHMAP.getOrDefault(BlocksHardnessList.getStandardBlockName(state.method_26204()), 0), player, class_1304.field_6173);

        // Any other block ends here after tool wear only.
        if (!(state.method_26164(class_3481.field_15503) || state.method_26204() == class_2246.field_10255 || state.method_26164(ModBlockTags.ORE))) return;
        Random random = new Random();
        // Both levels are read from the worn stack through the world's enchantment registry and
        // feed the odds in all three branches.
        int fortuneLevel = class_1890.method_8225(world.method_30349().method_30530(class_7924.field_41265).
                method_40264(class_1893.field_9130).get(), itemStack);
        int silkTouchLevel = class_1890.method_8225(world.method_30349().method_30530(class_7924.field_41265).
                method_40264(class_1893.field_9099).get(), itemStack);

        if (state.method_26164(class_3481.field_15503)) {

            // The bound must stay positive, so fortuneLevel must be 0 to 3. Level 0 gives 11 in
            // 100; level 2 gives 11 in 40; level 3 always drops.
            int randomNumber = random.nextInt((100 - (fortuneLevel * 30)));
            if (randomNumber <= 10) {
                // Drops spawn at the block's horizontal center, at its lower y.
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(class_1802.field_8600));
                world.method_8649(itemDrop);
            }
        }

        if (state.method_26204() == class_2246.field_10255) {

            // Only exactly level 1 counts; the return also skips the ore branch for this block.
            if (silkTouchLevel == 1) {
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(class_1802.field_8110)));
                return;
            }
            // Drop the block itself, at most 12 times in a row
            int randomNumber = random.nextInt(100);
            // Chance is (75 - 15 × fortune) in 100, so level 0 gives 75 and level 3 gives 30. Once
            // the counter reaches 12, this roll is skipped and the break falls through to the
            // table.
            if ((randomNumber < (75 - (fortuneLevel * 15))) && guarantee<12) {
                guarantee++;
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(class_2246.field_10255)));
                return;
            }

            guarantee = 0;

            // Fortune does not affect this table: 0 gives field_8725 (1 in 1000), 1–100 silver
            // nugget (100), 101–240 field_8145 (140), 241–400 copper nugget (160), 401–999 flint
            // (599).
            int randomNumber2 = random.nextInt(1000);
            if (randomNumber2==0) {
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(class_1802.field_8725));
                world.method_8649(itemDrop);
            }
            else if (randomNumber2 <= 100) {
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(Metal.silver_nugget));
                world.method_8649(itemDrop);
            }
            else if (randomNumber2 <= 240) {
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(class_1802.field_8145));
                world.method_8649(itemDrop);
            }
            else if (randomNumber2 <= 400) {
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(Metal.copper_nugget));
                world.method_8649(itemDrop);
            }
            else {
                class_1542 itemDrop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(Metal.FLINT));
                world.method_8649(itemDrop);
            }
        }

        if (state.method_26164(ModBlockTags.ORE)) {

            // Silk touch drops one of the block's own item, with no fortune doubling.
            if (silkTouchLevel == 1) {
                class_1792 item = state.method_26204().method_8389();
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        new class_1799(item)));
            }

            else {
                int dropCount = 1;
                class_1792 item = blockToItemConverter.convertBlockToItem(state.method_26204());
                if (item == class_1802.field_8759 || item == class_1802.field_8725 || item == class_1802.field_8397) {
                    // nextInt(4) yields 0–3, so these three items drop 4 to 7; every other ore
                    // item starts at 1.
                    dropCount = 4 + random.nextInt(4);

                }

                // Doubles with chance fortuneLevel in 10, so level 0 never doubles. For example,
                // 4..7 becomes 8..14.
                if (random.nextInt(10) >= (10 - fortuneLevel)) {
                    dropCount *= 2;
                }
                // Each unit is spawned as its own entity holding a single item.
                for (int i = 0; i < dropCount; i++) {
                    world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                            new class_1799(item)));
                }
            }


        }

    }

}
