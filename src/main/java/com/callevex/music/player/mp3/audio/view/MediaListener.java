/*
 * Marker interface that adds nothing to BaseListener and only gives these listeners a distinct
 * type.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MediaListener extends BaseListener {
}
