package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;

/**
 * The step the loading screen runs before it leaves: the user-consent check and the app-open ad
 * that may follow it. Neither a consent SDK nor an ad SDK is built in, so the step ends at once,
 * reporting that no ad was loaded.
 */
public final class ComplianceChecker {

    /** The one checker, made by LoadingActivity on first use. */
    public static volatile ComplianceChecker instance;

    public final int mode;

    public ComplianceChecker(int mode) {
        this.mode = mode;
    }

    public void checkCompliance(Activity activity, InterAdListener callback) {
        callback.onLoadingFinished(false);
    }
}
