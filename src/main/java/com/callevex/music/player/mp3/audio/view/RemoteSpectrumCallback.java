/*
 * Binder stub of a remote callback interface that receives spectrum frames and draws them into the
 * fragment's circular spectrum view. onTransact unmarshals transaction 1 into a float array for
 * onAudioData, answers the descriptor query with the descriptor string, and hands every other code
 * to Binder.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongSpectrumBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;
import com.callevex.music.player.mp3.audio.ui.view.CircleSpectrumView;

public final class RemoteSpectrumCallback extends Binder implements SpectrumCallback {
    public final MusicPlayingSongSpectrumFragment fragment;

    public RemoteSpectrumCallback(MusicPlayingSongSpectrumFragment element) {
        super();
        this.fragment = element;
        // Registering the descriptor makes queryLocalInterface return this object to in-process
        // callers.
        attachInterface(this, "com.basic.localmusic.service.IRemoteCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onAudioData(float[] spectrum) {
        // A null array, binding or view drops the frame without error.
        if (spectrum != null) {
            LayoutMusicPlayingSongSpectrumBinding o = (LayoutMusicPlayingSongSpectrumBinding) this.fragment.binding;
            if (o != null) {
                CircleSpectrumView circleSpectrum = o.circleSpectrum;
                if (circleSpectrum != null) {
                    circleSpectrum.setData(spectrum);
                }
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Call transaction codes 1 through 0xFFFFFF require the caller's interface token to match
        // before handling.
        if (1 <= code && code < 16777216) {
            data.enforceInterface("com.basic.localmusic.service.IRemoteCallback");
        }
        // The code answered with the descriptor is IBinder.INTERFACE_TRANSACTION.
        if (code == 1598968902) {
            reply.writeString("com.basic.localmusic.service.IRemoteCallback");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            onAudioData(data.createFloatArray());
            // Written after onAudioData returns, so the caller sees a normal completion.
            reply.writeNoException();
            return true;
        }
    }
}
