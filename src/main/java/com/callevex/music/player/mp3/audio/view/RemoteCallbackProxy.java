/*
 * Forwards spectrum float arrays to a callback in another process, sending one transaction per
 * call over the held binder.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A SpectrumCallback in another process: onAudioData goes over its binder as transaction 1. */
public final class RemoteCallbackProxy implements SpectrumCallback {
    public IBinder remote;

    @Override
    public void onAudioData(float[] data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.basic.localmusic.service.IRemoteCallback");
            parcel.writeFloatArray(data);
            // The one-way flag returns without waiting for the other process, so no reply parcel
            // is passed.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
