/*
 * Defines one hook that maps a marker type to an intercept result.
 */
package com.callevex.music.player.mp3.audio.view;

public interface Interceptor {

    InterceptResult intercept(MarkerType markerType);
}
