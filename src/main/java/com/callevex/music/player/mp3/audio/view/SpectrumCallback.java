package com.callevex.music.player.mp3.audio.view;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A screen's callback registered on the music service's binder (descriptor
 * "com.basic.localmusic.service.IRemoteCallback"): it is handed the audio data the spectrum views
 * draw.
 */
public interface SpectrumCallback extends IInterface {
    void onAudioData(float[] data) throws RemoteException;
}
