/*
 * Starts a second JVM with the Fabric loader's launch class on this test's class path and types
 * one command into its standard input. It then checks the combined output for the mod's dimension
 * setup, the mixin being applied and the command's result.
 */
package com.zenvonor;

import org.junit.jupiter.api.Test;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {

    @Test
    void startLoadsTheModAppliesMixinsAndRunsTypedCommands() throws Exception {
        // The child uses the running JVM's own executable, and the mixin logger is set to debug so
        // that the mixing line asserted below is written.
        List<String> command = new ArrayList<>(List.of(ProcessHandle.current().info().command().orElseThrow(),
                "-Dorg.slf4j.simpleLogger.log.mixin=debug"));
        // Any -javaagent flags of this JVM are passed on, so the child runs under the same agents.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(arg -> arg.startsWith("-javaagent:")).forEach(command::add);
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.Main"));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().write("/gototestdim\n".getBytes(StandardCharsets.UTF_8));
        // Closing standard input ends the typed input. readAllBytes only returns once the child
        // closes its output, so the child has to exit by itself or the test hangs.
        process.getOutputStream().close();
        String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        assertTrue(log.contains("Farlands dimension registered!"), log);
        assertTrue(log.contains("Farlands dimension initialized!"), log);
        assertTrue(log.contains("Mixing combat.OldCombatMixin from miteequilibrium.mixins.json into net.minecraft.class_1657"), log);
        assertTrue(log.contains("Teleported to The Farlands!\nResult: 1"), log);
    }
}
