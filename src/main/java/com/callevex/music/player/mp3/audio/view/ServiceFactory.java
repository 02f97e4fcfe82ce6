/*
 * Supplies a Service either for given playlist data or by default.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ServiceFactory {
    Service provide(PlaylistInfo playlistInfo, Rz playlist);

    Service provideDefault();
}
