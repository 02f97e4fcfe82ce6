package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

/**
 * Thrown when the end of a file is reached unexpectedly.
 */
public final class UnexpectedEndOfFileException extends IOException {

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
