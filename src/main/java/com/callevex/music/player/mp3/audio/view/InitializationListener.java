/*
 * Reacts to Google Mobile Ads initialization finishing by posting a DispatchRunnable3 that carries
 * the callback and the status to the AppExecutors instance.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final AppRuntime appRuntime;
    public final AdCallback callback;

    public InitializationListener(AppRuntime appRuntime, AdCallback callback) {
        this.appRuntime = appRuntime;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only throws NullPointerException when appRuntime is null; its result is discarded.
        appRuntime.getClass();
        AppExecutors.getInstance().post(new DispatchRunnable3(5, callback, initializationStatus));
    }
}
