/*
 * Holds one static java.util.logging Logger named okio.Okio for shared use.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
