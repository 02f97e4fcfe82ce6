/*
 * Player event interface whose methods mirror listener callbacks using this package's own types,
 * such as PlaybackItem, PlaybackError and PlaybackPosition, while tracks arrive as an ExoPlayer
 * TrackGroupArray with TrackSelections. No default methods are declared, so an implementer must
 * supply every callback.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public interface PlayerCallback {
    void onPositionDiscontinuity(int i);

    void onStaticMetadataChanged(List list);

    void onPlaybackStateChanged(int i);

    void onPlaybackSuppressionReasonChanged(int i);

    void onPlaybackParametersChanged(PlaybackParams params);

    void onMediaItemTransition(PlaybackItem mediaItem, int i);

    void onMediaMetadataChanged(ItemMetadata mediaMetadata);

    void onIsLoadingChanged(boolean z);

    void onPlayerStateChanged(boolean z, int i);

    void onRepeatModeChanged(int i);

    void onSeekProcessed();

    void onShuffleModeEnabledChanged(boolean z);

    void onPlayerErrorChanged(PlaybackError error);

    /**
     * Argument order is int then boolean, the reverse of onPlayerStateChanged above.
     */
    void onPlayWhenReadyChanged(int i, boolean z);

    void onPositionChanged(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition);

    void onAvailableCommandsChanged(PlayerCommands commands);

    void onPlayerError(PlaybackError error);

    void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelections selections);

    void onIsPlayingChanged(boolean z);
}
