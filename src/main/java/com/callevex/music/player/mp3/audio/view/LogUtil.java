/*
 * Static logging entry points for the debug, error, info and warning levels. Each one forwards its
 * tag, its message and an optional throwable to the shared Companion and returns the int that the
 * Companion gives back.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LogUtil {

    static boolean enabled = false;
    public static final LogCompanion Companion = new LogCompanion(null);

    public static final int d(String str, String str2) {
        return Companion.d(str, str2);
    }

    public static final int e(String str, String str2) {
        return Companion.e(str, str2);
    }

    public static final int e(String str, String str2, Throwable th) {
        return Companion.e(str, str2, th);
    }

    public static final int i(String str, String str2) {
        return Companion.i(str, str2);
    }

    public static final int i(String str, String str2, Throwable th) {
        return Companion.i(str, str2, th);
    }

    public static final int w(String str, String str2) {
        return Companion.w(str, str2);
    }

    public static final int w(String str, String str2, Throwable th) {
        return Companion.w(str, str2, th);
    }
}
