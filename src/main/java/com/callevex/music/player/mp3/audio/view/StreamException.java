/*
 * An IOException subtype that adds nothing, so callers can catch it by its type.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class StreamException extends IOException {
}
