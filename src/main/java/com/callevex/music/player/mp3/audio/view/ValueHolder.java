/*
 * A Flow3 that also exposes a current value through getValue.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ValueHolder extends Flow3 {
    Object getValue();
}
