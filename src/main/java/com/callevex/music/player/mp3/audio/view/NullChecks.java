package com.callevex.music.player.mp3.audio.view;

/** Kotlin's parameter null check under the code's name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
