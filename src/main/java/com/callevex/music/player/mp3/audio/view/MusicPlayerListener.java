/*
 * Media3 player listener that relays player events to a BasePlaybackService. Playing changes post
 * progress, sync the play flags and dispatch message 103. Item transitions reset retry state,
 * report the new song and dispatch 102. The end of an item moves on to the next song, and errors
 * retry source failures and show a toast. Shuffle and repeat changes both pass the service's
 * current play order to onPlayOrderChanged; the remaining callbacks are empty.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Build;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class MusicPlayerListener implements Player.Listener {
    /**
     * Service that receives every event; onPlayerError casts it to MusicPlayService.
     */
    public final BasePlaybackService player;

    public MusicPlayerListener(BasePlaybackService basePlaybackService) {
        this.player = basePlaybackService;
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        BasePlaybackService player2 = this.player;
        // Progress is posted on every call, before the early return below.
        BasePlaybackService.postProgressUpdate(player2);
        // While a play request is pending, a not-playing report is ignored so the requested state
        // holds; a playing report clears the request.
        if (player2.playRequested && !isPlaying) {
            return;
        }
        player2.playRequested = false;
        // playWhenReady is set to the state actually reported, not to the request.
        player2.playWhenReady = isPlaying;
        player2.dispatchMessage(103, false);
        if (isPlaying) {
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Lower-casing lets Xiaomi or XIAOMI match the lowercase name below.
            String lowerManufacturer = manufacturer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "this as java.lang.String).toLowerCase(locale)");
            // Extra call for Xiaomi devices running API 33
            if (lowerManufacturer.equals("xiaomi") && Build.VERSION.SDK_INT == 33) {
                player2.onLoadingChanged(false);
            }
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        // Repeat and shuffle share this handler, so the repeatMode argument itself is not read.
        this.player.onPlayOrderChanged(this.player.getPlayOrder());
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        this.player.onPlayOrderChanged(this.player.getPlayOrder());
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        BasePlaybackService player2 = this.player;
        // Reaching the end of an item moves on to the next song.
        if (playbackState == Player.STATE_ENDED) {
            player2.playNext();
        }
        // On API 34 and above, a pending resumeOnFocus is used once the player is READY; clearing
        // it first stops later READY states from calling onLoadingChanged(true) again.
        if (Build.VERSION.SDK_INT >= 34 && playbackState == Player.STATE_READY && player2.resumeOnFocus) {
            player2.resumeOnFocus = false;
            player2.onLoadingChanged(true);
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        BasePlaybackService player2 = this.player;
        CharSequence charSequence = null;
        // Each reason code builds a message naming that reason and the title. If the
        // item or its metadata is null, the text shows "null".
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            StringBuilder append = new StringBuilder().append("TAG-PlayerListener onMediaItemTransition: MEDIA_ITEM_TRANSITION_REASON_REPEAT - ");
            if (mediaItem != null) {
                MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                if (mediaMetadata != null) {
                    charSequence = mediaMetadata.title;
                }
            }
            String msg = append.append(charSequence).toString();
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
            StringBuilder append2 = new StringBuilder().append("TAG-PlayerListener onMediaItemTransition: MEDIA_ITEM_TRANSITION_REASON_AUTO - ");
            if (mediaItem != null) {
                MediaMetadata mediaMetadata2 = mediaItem.mediaMetadata;
                if (mediaMetadata2 != null) {
                    charSequence = mediaMetadata2.title;
                }
            }
            String msg2 = append2.append(charSequence).toString();
            Intrinsics.checkNotNullParameter(msg2, "msg");
            // An automatic advance restarts playback only when the queue reports a wanted song.
            if (MusicQueueState.getWantedSong() != null) {
                player2.playCurrentSong();
            }
        } else if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
            StringBuilder append3 = new StringBuilder().append("TAG-PlayerListener onMediaItemTransition: MEDIA_ITEM_TRANSITION_REASON_SEEK - ");
            if (mediaItem != null) {
                MediaMetadata mediaMetadata3 = mediaItem.mediaMetadata;
                if (mediaMetadata3 != null) {
                    charSequence = mediaMetadata3.title;
                }
            }
            String msg3 = append3.append(charSequence).toString();
            Intrinsics.checkNotNullParameter(msg3, "msg");
        } else if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
            StringBuilder append4 = new StringBuilder().append("TAG-PlayerListener onMediaItemTransition: MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED - ");
            if (mediaItem != null) {
                MediaMetadata mediaMetadata4 = mediaItem.mediaMetadata;
                if (mediaMetadata4 != null) {
                    charSequence = mediaMetadata4.title;
                }
            }
            String msg4 = append4.append(charSequence).toString();
            Intrinsics.checkNotNullParameter(msg4, "msg");
        }
        // Runs for every reason code, including ones not matched above.
        String msg5 = "TAG-PlayerListener onMediaItemTransition - " + player2.getPlayingSong();
        Intrinsics.checkNotNullParameter(msg5, "msg");
        // A new item starts with no retries and pending position 0, so onPlayerError can retry
        // again for it.
        player2.retryCount = 0;
        player2.pendingPosition = 0;
        // The song is read from the service again here, after the transition.
        player2.onSongChanged(player2.getPlayingSong());
        player2.dispatchMessage(102, true);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        // The cast expects an ExoPlaybackException; a null error skips both the retry and the
        // toast.
        ExoPlaybackException error = (ExoPlaybackException) playbackError;
        if (error != null) {
            error.getMessage();
        }
        BasePlaybackService player2 = (MusicPlayService) this.player;
        // Source errors retry playback at most once per queued song
        if (error != null && error.type == 0 && player2.retryCount < MusicQueueState.songs.size()) {
            // retryCount counts retries since the last item transition; e.g. with 3 queued songs,
            // a fourth source error in a row is not retried.
            player2.retryCount++;
            player2.playCurrentSong();
        }
        if (error != null) {
            // The retry above and the toast below both happen for a retried source error.
            int i = error.type;
            boolean z = true;
            if (i == 0) {
                if (i != 0) {
                    z = false;
                }
                Assertions.checkState(z);
                Throwable cause = error.getCause();
                // For a source error the cause is cast to IOException, and its inner cause picks
                // the toast: FileNotFoundException posts RefreshHideMusicTime and shows
                // file_not_exists, while any other cause or none shows file_error.
                Throwable cause2 = ((IOException) cause).getCause();
                if (cause2 != null) {
                    if (cause2 instanceof FileNotFoundException) {
                        EventBus.getDefault().post(new GenericMessage(MusicSourceEvent.RefreshHideMusicTime, null));
                        MusicLibrary.showShortToast(R.string.file_not_exists);
                        return;
                    }
                    MusicLibrary.showShortToast(R.string.file_error);
                    return;
                }
                MusicLibrary.showShortToast(R.string.file_error);
                return;
            }
            // Errors of any type other than 0 show file_error.
            MusicLibrary.showShortToast(R.string.file_error);
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters params) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    public final void onStaticMetadataChanged(List list) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
