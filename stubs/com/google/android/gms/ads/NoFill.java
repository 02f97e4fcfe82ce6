// Part of the Google Mobile Ads SDK stand-in (no class of the real SDK): how every stand-in load
// ends. The answer is posted to the main thread, as the real SDK delivers its callbacks there.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    /** Runs report with the no-fill error on the main thread. */
    public static void report(final Report report) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                report.onNoFill(LoadAdError.noFill());
            }
        });
    }

    public interface Report {
        void onNoFill(LoadAdError error);
    }
}
