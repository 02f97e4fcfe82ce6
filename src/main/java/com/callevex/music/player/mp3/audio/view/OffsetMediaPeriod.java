/*
 * Wraps a media period and shifts its timeline by a fixed offset in microseconds. Positions passed
 * in lose the offset before they reach the wrapped period, and positions it returns get the offset
 * added back. The wrapper registers itself as the wrapped period's listener and forwards its
 * callbacks with itself as the source. It also wraps sample streams, so callers see offset
 * streams. prepare must run before any callback arrives, because it stores the listener those
 * callbacks use.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class OffsetMediaPeriod implements ExoMediaPeriod, StateListener {

    public final ExoMediaPeriod mediaPeriod;
    public final long offsetUs;
    public StateListener callback;

    public OffsetMediaPeriod(ExoMediaPeriod exoMediaPeriod, long offsetUs) {
        this.mediaPeriod = exoMediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final long adjustSeekPosition(long positionUs, SeekSettings seekSettings) {
        long offset = this.offsetUs;
        // Example: with offset 1000, a request at 5000 reaches the wrapped period as 4000, and an
        // answer of 3900 comes back as 4900.
        return this.mediaPeriod.adjustSeekPosition(positionUs - offset, seekSettings) + offset;
    }

    @Override
    public final void onStateChanged(ExoMediaPeriod exoMediaPeriod) {
        // Reports this wrapper rather than the inner period, keeping the listener on the outer
        // timeline; callback is the one set by prepare.
        this.callback.onStateChanged(this);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Only the position is shifted, and the boolean result is returned as it is.
        return this.mediaPeriod.continueLoading(positionUs - this.offsetUs);
    }

    @Override
    public final void prepare(StateListener exoMediaPeriodCreationCallback, long positionUs) {
        // The listener must be stored first, because the inner period gets this wrapper as its
        // listener and those callbacks forward to callback.
        this.callback = exoMediaPeriodCreationCallback;
        this.mediaPeriod.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final void onResult(LoadableSource sequenceableLoader) {
        this.callback.onResult(this);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE passes through unshifted so it stays a sentinel; any other value gets the
        // offset added.
        return bufferedPositionUs != Long.MIN_VALUE ? this.offsetUs + bufferedPositionUs : Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs != Long.MIN_VALUE ? this.offsetUs + nextLoadPositionUs : Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, y30[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwrap the offset streams before handing them to the wrapped period.
        y30[] childStreams = new y30[streams.length];
        // Each non-null slot must be an OffsetSampleStream or the cast throws; null slots stay
        // null for the inner call.
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream prepareForPeriod = (OffsetSampleStream) streams[i];
            childStreams[i] = prepareForPeriod != null ? prepareForPeriod.stream : null;
        }
        long offset = this.offsetUs;
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offset);
        // Slots the inner period cleared become null, and a slot gets a new OffsetSampleStream
        // only when its inner stream changed, so wrappers that still match are kept.
        for (int i2 = 0; i2 < streams.length; i2++) {
            y30 sampleStream = childStreams[i2];
            if (sampleStream == null) {
                streams[i2] = null;
            } else {
                y30 sampleStream2 = streams[i2];
                if (sampleStream2 == null || ((OffsetSampleStream) sampleStream2).stream != sampleStream) {
                    streams[i2] = new OffsetSampleStream(sampleStream, offset);
                }
            }
        }
        // The inner result is shifted back onto the outer timeline.
        return offset + selectTracks;
    }

    @Override
    public final void maybeThrowPrepareError() throws PlayerIoException {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        // The sentinel -9223372036854775807, which is Long.MIN_VALUE + 1, passes through
        // unshifted; any other value gets the offset added.
        return readDiscontinuity != -9223372036854775807L ? this.offsetUs + readDiscontinuity : -9223372036854775807L;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        return this.mediaPeriod.seekToUs(positionUs - offset) + offset;
    }
}
