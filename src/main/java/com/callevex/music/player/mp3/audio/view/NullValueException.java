/*
 * A NullPointerException subtype with no members of its own, so callers can catch this case
 * separately.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NullValueException extends NullPointerException {

}
