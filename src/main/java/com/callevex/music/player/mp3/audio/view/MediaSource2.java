/*
 * Contract for opening a media handle from a load spec at a given seek time, and for releasing
 * resources.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public interface MediaSource2 {

    MediaHandle open(LoadSpec dataSpec, long seekTimeUs) throws IOException;

    void release();

}
