/*
 * Base for a component that reads samples from a replaceable SampleStream and renders one track
 * type. It keeps the stream, its formats and time offset, the lifecycle state and the furthest
 * read position; readSource shifts each timestamp it reads by the stream offset, and
 * createRendererException wraps failures with the format's support level. replaceStream must run
 * before readSource, and reset needs state 0.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;

public abstract class PlaybackListener implements RendererTarget {
    public BoolValue streamConfig;
    public int rendererIndex;
    public int state;
    public final int trackType;
    public final AdUnit formatHolder;
    public boolean inFormatSupportCheck;
    public long readingPositionUs;
    public SampleStream sampleStream;
    public Format[] streamFormats;
    public long streamOffsetUs;
    public boolean streamEnded;

    public PlaybackListener(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new AdUnit(21, false);
        // Long.MIN_VALUE is the read-to-end sentinel, so a new instance reports hasReadStreamToEnd
        // true until replaceStream supplies a start position.
        this.readingPositionUs = Long.MIN_VALUE;
    }

    public final PlaybackFailure createRendererException(Exception exc, Format format, boolean z, int i) {
        int trackSupport = 4;
        // The flag blocks re-entry: if supportsFormat fails and leads back here, the nested call
        // skips the check and reports 4. Only the low three bits are kept, e.g. a result of 0x23
        // gives 3.
        if (!(format == null || this.inFormatSupportCheck)) {
            this.inFormatSupportCheck = true;
            try {
                int supportsFormatResult = supportsFormat(format);
                trackSupport = supportsFormatResult & 7;
            } catch (PlaybackFailure ignored) {
                // already failing; keep the default support value
            } finally {
                this.inFormatSupportCheck = false;
            }
        }
        return new PlaybackFailure(1, exc, i, getName(), this.rendererIndex, format, format == null ? 4 : trackSupport, z);
    }

    public PlaybackController getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public void handleMessage(int i, Object obj) throws PlaybackFailure {
    }

    public abstract void onStreamChanged(Format[] formatArr, long j, long j2);

    public abstract void render(long j, long j2);

    public abstract void stop();

    public final int readSource(AdUnit formatHolder, SegmentBase decoderInputBuffer, int i) {
        SampleStream sampleStream2 = this.sampleStream;
        // Acts as a null check: reading before any replaceStream throws NullPointerException.
        sampleStream2.getClass();
        int readData = sampleStream2.readData(formatHolder, decoderInputBuffer, i);
        int result = -4;
        if (readData == -4) {
            // Flag 4 marks end of stream: the position becomes the sentinel, and the result stays
            // -4 only once streamEnded is set, otherwise -3 reports that nothing was read.
            if (decoderInputBuffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (!this.streamEnded) {
                    result = -3;
                }
                return result;
            }
            // Shifts sample times by the stream offset, e.g. 1,000 µs with an offset of 5,000
            // gives 6,000; readingPositionUs keeps the largest shifted time.
            long position = decoderInputBuffer.timeUs + this.streamOffsetUs;
            decoderInputBuffer.timeUs = position;
            this.readingPositionUs = Math.max(this.readingPositionUs, position);
        } else if (readData == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            // Long.MAX_VALUE means no subsample offset, so only real offsets are shifted, by
            // building a new Format instead of changing the one read.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder buildUpon = format.a();
                buildUpon.subsampleOffsetUs = format.subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new Format(buildUpon);
            }
        }
        return readData;
    }

    public final void reset() {
        Assertions.checkState(this.state == 0);
        this.formatHolder.clear();
        onReset();
    }

    public final void replaceStream(Format[] formatArr, SampleStream sampleStream2, long j, long j2) {
        // After streamEnded no stream may be swapped in; the start time j replaces the position
        // only when it holds the sentinel, so a position already reached is kept.
        Assertions.checkState(!this.streamEnded);
        this.sampleStream = sampleStream2;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = j;
        }
        this.streamFormats = formatArr;
        this.streamOffsetUs = j2;
        onStreamChanged(formatArr, j, j2);
    }

    public void setPlaybackSpeed(float f, float f2) throws PlaybackFailure {
    }

    public int getCapabilities() {
        return 0;
    }


    public abstract String getName();

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract int supportsFormat(Format format) throws PlaybackFailure;

    public void onEnabled(boolean z, boolean z2) {
    }

    public abstract void resetPosition(long j, boolean j2) throws PlaybackFailure;

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onReset() {
    }
}
