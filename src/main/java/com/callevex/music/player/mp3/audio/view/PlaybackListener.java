/*
 * A marker interface combining ValueHolder and FilteringCollector with no members of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlaybackListener extends ValueHolder, FilteringCollector {
}
