/*
 * Shares one zero-length int array so callers need not allocate their own.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
