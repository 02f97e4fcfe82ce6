/*
 * Routes each message on the music service's main handler to a service action, logging
 * notification clicks as analytics events first; messages that need the playback handler reach it
 * through the lazily built AnimationHolder, and any code not listed returns false so the Handler
 * handles it itself.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The music service's main-thread messages: the notification actions (201 previous, 202 next,
 * 203 play/pause, 204 close, 205 favorite), 101 notification refresh, 102 progress tick,
 * 103 playing-state report, 104 sleep-timer stop, 105 screen on/off: the lock-screen player,
 * 106 pause on headset unplug.
 */
public final class PlaybackMessageCallback implements Handler.Callback {
    public final MusicPlayService service;

    public PlaybackMessageCallback(BasePlaybackService service) {
        // The cast means only a MusicPlayService can be passed; any other BasePlaybackService
        // fails here at construction.
        this.service = (MusicPlayService) service;
    }

    @Override
    public boolean handleMessage(Message message) {
        MusicPlayService service = this.service;
        // Reading the lazy value builds the holder on the first message of any code, not just on
        // the codes that use it.
        AnimationHolder holder = (AnimationHolder) ((kotlin.Lazy) service.playbackHandler).getValue();
        switch (message.what) {
            case 203:
                if (!service.isPlayingNow()) {
                    service.ensureAudioFocus();
                    AnalyticsLogger.logEvent("notification_click", "play");
                } else {
                    AnalyticsLogger.logEvent("notification_click", "pause");
                    // Pausing goes through the holder: active is cleared before its 102 is sent,
                    // as in the sleep-timer case below.
                    holder.active = false;
                    holder.sendEmptyMessage(102);
                }
                return true;
            case 204:
                AnalyticsLogger.logEvent("notification_click", "close");
                service.stopPlaybackService();
                return true;
            case 202:
                AnalyticsLogger.logEvent("notification_click", "next_song");
                service.playCurrentSong();
                return true;
            case 201:
                AnalyticsLogger.logEvent("notification_click", "pre_song");
                service.playPrevious();
                return true;
            case 205:
                service.checkCurrentSong(new FavoriteToggle(service));
                return true;
            case 101:
                // Queued duplicates are dropped, so a burst of refresh requests ends in one
                // foreground update.
                service.getMainHandler().removeMessages(101);
                service.startForegroundAndRun(new ServiceFactoryFunction(service, 4));
                return true;
            case 102:
                service.dispatchMessage(102, true);
                return true;
            case 103:
                // Same collapsing as 101: only this report runs, with the playWhenReady value read
                // now.
                service.getMainHandler().removeMessages(103);
                service.onPlayingChanged(service.playWhenReady);
                return true;
            case 104:
                // Only the timer whose deadline still matches stops playback; a message carrying
                // an old deadline after the timer was set again is ignored, and so is a non-Long
                // obj.
                if (message.obj instanceof Long && service.sleepDeadline == (Long) message.obj) {
                    holder.active = false;
                    holder.sendEmptyMessage(102);
                }
                return true;
            case 105:
                // As view.HandlerCallback: with the draw-over permission, a playing song and the
                // lock-screen setting on, a click on the overlay window's view opens the
                // lock-screen player (view.OverlayClickListener).
                if (!XXPermissions.isGranted(service, Permission.SYSTEM_ALERT_WINDOW)) {
                    return true;
                }
                // Any failure in reaching or clicking the overlay view is printed and swallowed,
                // so the message is still reported handled.
                try {
                    if (service.getPlayingSong() != null && service.isPlayingNow() && service.lockScreenPlaying) {
                        ((View) ((kotlin.Lazy) FloatingButtonHolder.buttonLazy).getValue()).callOnClick();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            case 106:
                if (service.pauseOnDetach) {
                    service.getPlayer().setPlayWhenReady(false);
                }
                return true;
            default:
                return false;
        }
    }
}
