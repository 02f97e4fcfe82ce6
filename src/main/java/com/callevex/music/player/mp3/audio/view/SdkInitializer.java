/*
 * Supplier that takes the SdkCore singleton, initializes it with the I/O executor from the holder,
 * and returns it; each invoke calls init again.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SdkInitializer extends LambdaBase implements Function0 {
    final ExecutorHolder executorHolder;


    public SdkInitializer(ExecutorHolder executorHolder) {
        super(0);
        this.executorHolder = executorHolder;
    }

    @Override
    public final SdkCore invoke() {
        SdkCore companion = SdkCore.Companion.getInstance();
        companion.init(((AppExecutors) executorHolder.getExecutors()).getIoExecutor());
        return companion;
    }
}
