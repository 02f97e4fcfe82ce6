package com.callevex.music.player.mp3.audio.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Headset unplugged (AUDIO_BECOMING_NOISY): the service pauses (message 106) when set to; screen
 * on and off post message 105 (the lock-screen player), as view.SystemEventReceiver's second
 * branch does.
 */
public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public final BasePlaybackService service;

    public BecomingNoisyReceiver(BasePlaybackService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            service.getMainHandler().sendEmptyMessage(106);
        } else if (intent != null && (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) || Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))) {
            service.getMainHandler().sendEmptyMessage(105);
        }
    }
}
