// Stand-in for Minecraft's AdvancementRewards: experience given to the player.
package net.minecraft;

public record class_170(int experience) {

    public void method_748(class_3222 player) {
        player.rewardedExperience += experience;
    }
}
