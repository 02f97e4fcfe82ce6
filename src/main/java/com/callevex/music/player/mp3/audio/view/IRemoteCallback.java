/*
 * A Binder callback interface that delivers a result code and a Bundle. Each call may throw
 * RemoteException across processes.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void onResult(int resultCode, Bundle data) throws RemoteException;
}
