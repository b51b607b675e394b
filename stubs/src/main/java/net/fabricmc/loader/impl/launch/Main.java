// Fabric Loader's part in the stand-in: the launcher. It boots the vanilla registries, calls the
// `main` then the `client` entrypoints, starts the integrated server, joins one player, then reads
// chat commands from standard input and prints their feedback.
package net.fabricmc.loader.impl.launch;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Main {
    public static MinecraftServer server;
    public static class_3222 player;

    public static synchronized void boot() throws Exception {
        if (server != null) {
            return;
        }
        Class.forName(class_1802.class.getName());
        // Each value must name a class with a public no-argument constructor; Fabric Loader also
        // accepts Class::member references.
        for (String entrypoint : ModMetadata.values("entrypoints.main")) {
            ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        }
        for (String entrypoint : ModMetadata.values("entrypoints.client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        server = new MinecraftServer(true);
        player = server.join();
        class_310.method_1551().field_1687 = new class_638(MinecraftServer.OVERWORLD);
        class_310.method_1551().field_1724 = new class_746(class_310.method_1551().field_1687);
    }

    public static void main(String[] args) throws Exception {
        boot();
        System.out.println("Joined the integrated server; type commands, one a line.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                System.out.println("Result: " + server.method_3734().execute(player.getCommandSource(), line));
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
