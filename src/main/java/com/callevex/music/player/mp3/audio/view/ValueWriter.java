/*
 * Chainable writer: each method writes one value, may throw IOException, and returns a non-null
 * writer for further calls.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueWriter {
    @NonNull
    ValueWriter writeString(String value) throws IOException;

    @NonNull
    ValueWriter writeBoolean(boolean value) throws IOException;
}
