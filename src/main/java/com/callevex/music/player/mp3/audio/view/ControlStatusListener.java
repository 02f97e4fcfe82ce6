package com.callevex.music.player.mp3.audio.view;

import android.media.audiofx.AudioEffect;

/**
 * Follows whether this app controls the equalizer effect. When another app's effect took the
 * control and gives it back, the current preset is applied again.
 */
public final class ControlStatusListener implements AudioEffect.OnControlStatusChangeListener {
    @Override
    public void onControlStatusChange(AudioEffect effect, boolean controlGranted) {
        if (controlGranted) {
            EqualizerController.reapply();
        }
    }
}
