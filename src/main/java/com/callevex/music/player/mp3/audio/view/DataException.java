/*
 * Exception with a message and an optional cause, both passed unchanged to Cl.
 */
package com.callevex.music.player.mp3.audio.view;

public class DataException extends Cl {

    public DataException(String str) {
        super(str);
    }

    public DataException(String str, Throwable th) {
        super(str, th);
    }
}
