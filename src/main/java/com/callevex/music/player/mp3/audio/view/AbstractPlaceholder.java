/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractPlaceholder {
}
