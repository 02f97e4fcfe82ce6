/*
 * Maps each media session command to an empty message on the service's main handler, so the
 * handler decides what runs. Seeking is the exception: it goes straight to the player and then
 * refreshes the session's playback state.
 */
package com.callevex.music.player.mp3.audio.view;

import android.support.v4.media.session.MediaSessionCompat;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

/** Media session commands (media buttons, lock screen, watch): to the same service calls as the notification. */
public final class SessionCallback extends MediaSessionCompat.Callback {
    public final BasePlaybackService service;

    public SessionCallback(BasePlaybackService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        // The message depends on whether the service is playing at that moment: 0 while playing,
        // 203 otherwise.
        service.getMainHandler().sendEmptyMessage(service.isPlayingNow() ? 0 : 203);
    }

    @Override
    public void onPause() {
        // A pause while nothing plays sends nothing, so it never sends the 203 that onPlay sends
        // to a stopped service.
        if (service.isPlayingNow()) {
            service.getMainHandler().sendEmptyMessage(203);
        }
    }

    @Override
    public void onSkipToNext() {
        service.getMainHandler().sendEmptyMessage(202);
    }

    @Override
    public void onSkipToPrevious() {
        service.getMainHandler().sendEmptyMessage(201);
    }

    @Override
    public void onStop() {
        service.getMainHandler().sendEmptyMessage(204);
    }

    @Override
    public void onSeekTo(long pos) {
        ExoPlayerWrapper player = service.getPlayer();
        // Seeks within the current item only. The cast below requires the service given to the
        // constructor to be a MusicPlayService.
        player.seekTo(player.getCurrentMediaItemIndex(), pos);
        ((MusicPlayService) service).updatePlaybackState();
    }

    @Override
    public void onCustomAction(String action, android.os.Bundle extras) {
        // Only these two actions are handled, and the close action sends the same 204 as onStop.
        // Any other action is ignored.
        if ("com.callevex.music.player.mp3.audio.NotificationFavorite".equals(action)) {
            service.getMainHandler().sendEmptyMessage(205);
        } else if ("com.callevex.music.player.mp3.audio.NotificationClose".equals(action)) {
            service.getMainHandler().sendEmptyMessage(204);
        }
    }
}
