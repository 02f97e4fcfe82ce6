/*
 * Executor whose fixed mode decides where each runnable goes: modes 0 and 3 run it inline on the
 * calling thread, 1 and 2 pass it to two static ArchTaskExecutor calls, and any other value posts
 * it to the UI thread.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 3:
                runnable.run();
                break;
            case 1:
                ArchTaskExecutor.a(runnable);
                break;
            case 2:
                ArchTaskExecutor.b(runnable);
                break;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                break;
        }
    }
}
