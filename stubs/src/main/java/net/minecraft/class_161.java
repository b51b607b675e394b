// Stand-in for Minecraft's Advancement: its display, rewards and criteria names.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public record class_161(Optional<class_185> comp_1913, class_170 comp_1914, Set<String> criteria) {
}
