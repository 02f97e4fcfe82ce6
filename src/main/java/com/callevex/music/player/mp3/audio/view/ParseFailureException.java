package com.callevex.music.player.mp3.audio.view;

public final class ParseFailureException extends PlayerIoException {
    // Kind 1 keeps the message as given; any other kind reports a missing field
    public ParseFailureException(String str, int i) {
        // Kind 1 passes the flag false and code 1. Any other kind passes true and code 4.
        super(i == 1 ? str : str.length() != 0 ? "Missing required field: ".concat(str) : new String("Missing required field: "), null, i != 1, i == 1 ? 1 : 4);
    }

    public ParseFailureException(String str, Exception e, boolean z, int i) {
        super(str, e, z, i);
    }
}
