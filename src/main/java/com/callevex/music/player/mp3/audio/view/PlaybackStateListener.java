/*
 * Binder interface that delivers a PlaybackStateCompat change; as an IInterface, each call may
 * fail with RemoteException across processes.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}
