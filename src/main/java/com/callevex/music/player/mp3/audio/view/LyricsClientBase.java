package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.App;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Base of the online lyrics fetchers: the patterns of their lyric text, the cookie they send, and
 * the address of the lyrics server, read from the lyrics settings (LyricsSettings.serverUrl);
 * there is no built-in address, so with none set a fetch fails with an IOException.
 */
public abstract class LyricsClientBase {
    /** A time tag in milliseconds, "[12345,678]". */
    public static final Pattern timeTagPattern = Pattern.compile("\\[\\d+,\\d+]");
    /** The word-timing tags inside a timed line, "(123,45)". */
    public static final Pattern metaTagPattern = Pattern.compile("\\(\\d+,\\d+\\)");

    public String cookie = "";

    /** The server address from the settings, without a trailing slash. */
    public String requireServer() throws IOException {
        String url = App.instance == null ? "" : LyricsSettings.serverUrl(App.instance);
        if (url.trim().isEmpty()) {
            throw new IOException("No lyrics server is set");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
