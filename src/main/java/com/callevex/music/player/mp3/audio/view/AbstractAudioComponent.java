/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractAudioComponent {
}
