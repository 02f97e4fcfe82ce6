/*
 * Two callbacks that report a load's exception or resource, each returning a boolean.
 */
package com.callevex.music.player.mp3.audio.view;

public interface LoadListener {
    boolean onException(Exception exception);

    boolean onResource(Resource resource);
}
