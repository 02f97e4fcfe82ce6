/*
 * Gives Java callers static forms of kotlin.text functions, each passing its arguments straight
 * through.
 */
package com.callevex.music.player.mp3.audio.view;

/** The string helpers the code calls, over kotlin.text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing characters that Kotlin counts as whitespace.
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The false argument makes matching case-sensitive, and every occurrence of oldValue is
        // replaced.
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
