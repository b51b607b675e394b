package com.zenvonor;

import com.zenvonor.block.ModBlocksRegistry;
import com.zenvonor.block.torch.ModTorchBlocks;
import com.zenvonor.difficulty_entry.DifficultyEntryRegister;
import com.zenvonor.entity.ModEntities;
import com.zenvonor.farlands.FarlandsInit;
import com.zenvonor.farlands.command.GotoTestDimCommand;
import com.zenvonor.item.Armors;
import com.zenvonor.item.Metal;
import com.zenvonor.item.Tools;
import com.zenvonor.item.torch.ModTorchItems;
import com.zenvonor.particle.ModParticles;
import com.zenvonor.server_and_client.server.event.BreakBlockEvent;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnServerInitialize implements ModInitializer {

    public static final String MOD_ID = "miteequilibrium";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Blocks first: the block items read them when their class loads.
        ModTorchBlocks.register();
        ModBlocksRegistry.register();
        ModTorchItems.register();
        // The metals come before the armor materials, whose repair ingredients name them.
        Metal.register();
        Tools.register();
        Armors.register();
        // Particle types are registered before the client binds their factories.
        ModParticles.register();
        ModEntities.register();
        DifficultyEntryRegister.register();
        FarlandsInit.init();
        GotoTestDimCommand.register();
        PlayerBlockBreakEvents.AFTER.register(new BreakBlockEvent());
    }
}
