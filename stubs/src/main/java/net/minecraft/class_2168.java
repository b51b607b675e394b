// Stand-in for Minecraft's ServerCommandSource: a player running a command; feedback goes to its
// chat and to the console.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_243 method_9222() {
        return player.method_19538();
    }

    public void method_45068(class_2561 message) {
        player.method_43496(message);
        System.out.println(message.getString());
    }

    public void method_9213(class_2561 message) {
        method_45068(message);
    }
}
