// Stand-in for Minecraft's EnchantingPhrases: a seeded phrase of made-up words that fits a width.
package net.minecraft;

import java.util.Random;

public class class_487 {
    private static final class_487 INSTANCE = new class_487();
    private static final String[] WORDS = {"the", "elder", "scrolls", "klaatu", "berata", "niktu", "xyzzy", "bless", "curse", "light"};
    private final Random random = new Random();

    public static class_487 method_2481() {
        return INSTANCE;
    }

    public void method_2480(long seed) {
        random.setSeed(seed);
    }

    public class_5348 method_2479(class_327 font, int width) {
        StringBuilder phrase = new StringBuilder(WORDS[random.nextInt(WORDS.length)]);
        // Adds words while more fit; Minecraft takes three or four words and trims them to the
        // width.
        while (font.method_1727(phrase + " x") <= width) {
            phrase.append(' ').append(WORDS[random.nextInt(WORDS.length)]);
        }
        String text = phrase.toString();
        return () -> text;
    }
}
