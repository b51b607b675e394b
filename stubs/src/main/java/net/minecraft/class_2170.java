// Stand-in for Minecraft's CommandManager: builds the dispatcher, lets mods register their commands,
// and runs what a player types.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() { }, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** Runs a typed command, with or without its leading slash, and gives its result. */
    public int execute(class_2168 source, String command) {
        return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
    }

    /** Stand-in for CommandManager.RegistrationEnvironment. */
    public enum class_5364 {
        ALL, DEDICATED, INTEGRATED
    }
}
