package com.callevex.music.player.mp3.audio.view;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

/**
 * Player events to the music service: a new current item (onSongChanged), playing on/off
 * (onPlayingChanged through message 103), loading (onLoadingChanged), shuffle/repeat (the play
 * order). A song that cannot play is skipped.
 */
public final class ServicePlayerListener implements Player.Listener {
    public final BasePlaybackService service;

    public ServicePlayerListener(BasePlaybackService service) {
        this.service = service;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        service.onSongChanged(service.getPlayingSong());
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        service.playWhenReady = service.getPlayer().getPlayWhenReady();
        service.getMainHandler().removeMessages(103);
        service.getMainHandler().sendEmptyMessage(103);
        if (isPlaying) {
            BasePlaybackService.postProgressUpdate(service);
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        service.playWhenReady = playWhenReady;
        service.getMainHandler().removeMessages(103);
        service.getMainHandler().sendEmptyMessage(103);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        service.onLoadingChanged(isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        service.onPlayOrderChanged(service.getPlayOrder());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        service.onPlayOrderChanged(service.getPlayOrder());
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // A song that cannot be played is passed over once, keeping playWhenReady.
        ExoPlayerWrapper player = service.getPlayer();
        if (service.retryCount < player.getMediaItemCount() && player.hasNextMediaItem()) {
            service.retryCount++;
            player.seekToNextMediaItem();
            player.prepare();
        } else {
            service.retryCount = 0;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            service.retryCount = 0;
        }
        ((MusicPlayService) service).updatePlaybackState();
    }
}
