/*
 * Runnable that passes a show operation state, show error and message to one of two static
 * handlers. runnableType 0 calls ShowModuleDecoratorTimeout.a, and any other value calls
 * ShowOperationState.c.
 */
package com.callevex.music.player.mp3.audio.view;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorRunnable implements Runnable {
    public final int runnableType;
    public ShowErrorRunnable(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String str, int i) {
        this.runnableType = i;
        this.state = showOperationState;
        this.error = unityAdsShowError;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.runnableType) {
            case 0:
                ShowModuleDecoratorTimeout.a(this.state, this.error, this.message);
                return;
            default:
                ShowOperationState.c(this.state, this.error, this.message);
                return;
        }
    }

    public final UnityAds.UnityAdsShowError error;
    public final String message;
    public final ShowOperationState state;
}
