/*
 * A no-argument callback that, on each invoke, reads the log entry from the advertisement of the
 * holder it was built with.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdvertisementLogEntryProvider extends LambdaBase implements Function0 {
    final AdvertisementHolder this$0;

    public AdvertisementLogEntryProvider(AdvertisementHolder advertisementHolder) {
        super(0);
        this.this$0 = advertisementHolder;
    }

    @Override
    public final LogEntry invoke() {
        return this$0.advertisement.getLogEntry$vungle_ads_release();
    }
}
