/*
 * Client entry point: when the client starts, it binds FragParticle.Factory to both FRAG_CREEPER
 * and FRAG_CREEPER_POWERED, so the same factory builds particles of either type.
 */
package com.zenvonor;

import com.zenvonor.particle.FragParticle;
import com.zenvonor.particle.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class OnClientInitialize implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(ModParticles.FRAG_CREEPER, FragParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.FRAG_CREEPER_POWERED, FragParticle.Factory::new);
    }
}
