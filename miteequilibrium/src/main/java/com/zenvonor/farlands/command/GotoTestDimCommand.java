/*
 * Adds a gototestdim command that moves the command source into the Farlands world.
 * registerCommands is hooked to Fabric's command registration event, so it runs only once the
 * server is building its dispatcher. The command looks up the world by
 * FarlandsDimension.FARLANDS_WORLD_KEY. If that lookup fails, it reports an error and returns 0.
 * Otherwise it sends the source's entity there, keeping the source's own position and the entity's
 * two angle values. It then confirms success and returns 1.
 */
package com.zenvonor.farlands.command;

import com.zenvonor.farlands.dimension.FarlandsDimension;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class GotoTestDimCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register(GotoTestDimCommand::registerCommands);
    }

    public static void registerCommands(CommandDispatcher<class_2168> dispatcher,
                                        class_7157 registryAccess,
                                        class_2170.class_5364 environment) {

        dispatcher.register(class_2170.method_9247("gototestdim")
                .executes(ctx -> {
                    class_2168 source = ctx.getSource();
                    // The lookup yields null when the server has no world under this key, which
                    // the next check handles.
                    class_3218 farlands = source.method_9211().method_3847(FarlandsDimension.FARLANDS_WORLD_KEY);

                    if (farlands == null) {
                        source.method_9213(class_2561.method_30163("Farlands dimension not found!"));
                        return 0;
                    }

                    // method_44023 is called on the source here, so the command needs the source
                    // to be an entity.
                    source.method_44023().method_14251(
                            farlands,
                            source.method_9222().field_1352,
                            source.method_9222().field_1351,
                            source.method_9222().field_1350,
                            source.method_44023().method_36454(),
                            source.method_44023().method_36455()
                    );

                    source.method_45068(class_2561.method_30163("Teleported to The Farlands!"));
                    return 1;
                }));
    }
}
