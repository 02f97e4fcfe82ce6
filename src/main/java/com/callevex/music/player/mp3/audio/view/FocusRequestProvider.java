package com.callevex.music.player.mp3.audio.view;

import android.media.AudioManager;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import kotlin.jvm.functions.Function0;

/**
 * The music service's audio focus request (music, gain). Losing focus pauses; a transient loss
 * pauses and a regain resumes when resumeOnFocus is set; ducking lowers the volume. The settings
 * "play together" (no pause on a loss) and "reduce volume" (ducking) decide (AppSettings).
 */
public final class FocusRequestProvider implements Function0 {
    public final BasePlaybackService service;
    private boolean pausedByLoss;

    public FocusRequestProvider(BasePlaybackService service) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        AudioManager.OnAudioFocusChangeListener listener = change -> {
            ExoPlayerWrapper player = service.getPlayer();
            switch (change) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    player.setVolume(1f);
                    if (pausedByLoss && service.resumeOnFocus) {
                        player.setPlayWhenReady(true);
                    }
                    pausedByLoss = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducks only with the "reduce volume" setting on.
                    if (AppSettings.reduceVolume.isEnabled()) player.setVolume(0.3f);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // With "play together" on, other apps' audio does not pause the songs.
                    if (AppSettings.playTogether.isEnabled()) break;
                    pausedByLoss = player.getPlayWhenReady();
                    player.setPlayWhenReady(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (AppSettings.playTogether.isEnabled()) break;
                    pausedByLoss = false;
                    player.setPlayWhenReady(false);
                    break;
                default:
                    break;
            }
        };
        return new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build())
                .setOnAudioFocusChangeListener(listener)
                .build();
    }
}
