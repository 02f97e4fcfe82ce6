/*
 * Single-method callback interface taking one boolean visibility flag.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * 可见性监听器
 *
 * */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
