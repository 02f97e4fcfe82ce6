/*
 * Empty abstract class that declares no members or behavior of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class MediaBoxBase {
}
