/*
 * Loads one media item on the thread that calls load. It opens a data source for the index, posts
 * the URI to a handler, and then drives an Extractor read loop until a read returns -1 or the load
 * is canceled. Other threads cancel and seek through volatile fields, which the loop checks before
 * each read. The data source is closed in a finally block.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;

import java.io.IOException;

public final class ProgressiveMediaLoader implements Loadable {
    public final ExtractorFactory extractorFactory;
    public final Handler handler;
    public final int index;
    public final MediaConfig config;
    public final TrackContainer extractorOutput;
    public final DataSourceFactory dataSourceFactory;
    public Extractor extractor;
    public volatile boolean loadCanceled;
    public volatile long pendingSeekUs;
    public volatile long seekTimeUs;

    public ProgressiveMediaLoader(int i, MediaConfig mediaConfig, ExtractorFactory extractorFactory, TrackContainer trackContainer, DataSourceFactory dataSourceFactory) {
        this.index = i;
        this.config = mediaConfig;
        this.extractorFactory = extractorFactory;
        this.extractorOutput = trackContainer;
        this.handler = AudioUtilHolder.createHandler(null);
        this.dataSourceFactory = dataSourceFactory;
        // pendingSeekUs holds -9223372036854775807L when no seek is pending.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        DataSource dataSourceCreateDataSource = null;
        try {
            dataSourceCreateDataSource = this.dataSourceFactory.createDataSource(this.index);
            String uri = dataSourceCreateDataSource.getUri();
            // The URI and the data source are posted to the handler before any data is read.
            this.handler.post(new TaskRunnable2(this, uri, dataSourceCreateDataSource, 22));
            DataSpec dataSpec = new DataSpec(dataSourceCreateDataSource, 0L, -1L);
            Extractor extractor = new Extractor(this.config.source, this.index);
            this.extractor = extractor;
            extractor.init(this.extractorOutput);
            do {
                // Cancellation is checked only between reads, so a read already under way runs to
                // completion first.
                if (this.loadCanceled) {
                    return;
                }
                // A pending seek is applied once, using seekTimeUs together with pendingSeekUs,
                // and is then cleared back to the sentinel.
                if (this.pendingSeekUs != -9223372036854775807L) {
                    this.extractor.seek(this.seekTimeUs, this.pendingSeekUs);
                    this.pendingSeekUs = -9223372036854775807L;
                }
            } while (this.extractor.read(dataSpec, new TimestampHolder()) != -1);
        } finally {
            // This runs after a cancel, at end of input and on an exception; the data source is
            // still null if createDataSource threw.
            AudioUtilHolder.closeQuietly(dataSourceCreateDataSource);
        }
    }
}
