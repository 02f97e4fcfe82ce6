/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.callevex.music.player.mp3.audio.view;

public final class EmptyHolder {
}
