/*
 * Holds an event's name and numeric code with a message and a set of tags, all in final fields set
 * once by the constructor.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Set;

public final class LoggedEvent {
    public final int code;
    public final String name;
    public final String message;
    public final Set tags;
    public LoggedEvent(String name, int code, String message, Set tags) {
        this.code = code;
        this.name = name;
        this.message = message;
        this.tags = tags;
    }
}
