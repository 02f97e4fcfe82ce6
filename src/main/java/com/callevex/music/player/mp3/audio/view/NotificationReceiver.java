/*
 * Broadcast receiver for notification actions that turns each known action string into an empty
 * message on the service's main handler, so the work is left to that handler rather than done in
 * onReceive. The switch compares the action's hashCode first and then the full string with equals,
 * because distinct strings can share a hash. Unknown actions, a null intent and an intent without
 * an action are all ignored.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

public final class NotificationReceiver extends BroadcastReceiver {
    public final MusicPlayService service;

    public NotificationReceiver(MusicPlayService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is treated like a missing action, so the receiver returns instead of
        // throwing.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;
        switch (action.hashCode()) {
            // The codes sent are 201 for previous, 202 for next, 203 for play state, 204 for close
            // and 205 for favorite, and they must match what the service's handler dispatches on.
            case 232875570: // com.callevex.music.player.mp3.audio.NotificationClose
                if (action.equals("com.callevex.music.player.mp3.audio.NotificationClose")) {
                    service.getMainHandler().sendEmptyMessage(204);
                }
                break;
            case 1181982498: // com.callevex.music.player.mp3.audio.NotificationFavorite
                if (action.equals("com.callevex.music.player.mp3.audio.NotificationFavorite")) {
                    service.getMainHandler().sendEmptyMessage(205);
                }
                break;
            case 2009769421: // com.callevex.music.player.mp3.audio.NotificationPlayNext
                if (action.equals("com.callevex.music.player.mp3.audio.NotificationPlayNext")) {
                    service.getMainHandler().sendEmptyMessage(202);
                }
                break;
            case -2116614921: // com.callevex.music.player.mp3.audio.NotificationPlayState
                if (action.equals("com.callevex.music.player.mp3.audio.NotificationPlayState")) {
                    service.getMainHandler().sendEmptyMessage(203);
                }
                break;
            case 42850513: // com.callevex.music.player.mp3.audio.NotificationPlayPrevious
                if (action.equals("com.callevex.music.player.mp3.audio.NotificationPlayPrevious")) {
                    service.getMainHandler().sendEmptyMessage(201);
                }
                break;
        }
    }
}
