/*
 * Splits a paged audio stream into one output track by choosing a SampleReader from the first
 * page's leading payload bytes, then driving that reader through numbered states. Either sniff or
 * read runs detectBitstream, which stores the chosen reader in delegate. read then creates the
 * track once and reads header pages until the reader yields its Format and a Seeker. After that it
 * alternates between the seeker and page-by-page sample output through the shared PageBuffer. init
 * must run before read, and seek clears the PageBuffer and either resets the reader or starts its
 * seeker toward the target sample.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;

public final class AudioStreamExtractor implements Extractor {
    /**
     * Stays null until detectBitstream finds a match, and read runs detection only while it is
     * null, so a successful sniff means read skips detection.
     */
    public SampleReader delegate;
    public TrackContainer extractorOutput;
    public boolean tracksInitialized;

    @Override
    public final void seek(long position, long timeUs) {
        SampleReader sampleReader = this.delegate;
        if (sampleReader != null) {
            PageBuffer pageBuffer = sampleReader.buffer;
            PageHeader header = pageBuffer.header;
            header.type = 0;
            header.granulePosition = 0L;
            header.segmentCount = 0;
            header.headerSize = 0;
            header.payloadSize = 0;
            pageBuffer.payload.reset(0);
            pageBuffer.pageIndex = -1;
            pageBuffer.resynced = false;
            if (position == 0) {
                sampleReader.reset(!sampleReader.endOfStream);
            } else if (sampleReader.state != 0) {
                // Converts the target time from microseconds to sample units using the stored
                // sample rate: at 44100 and 2,000,000 microseconds the target is 88200. A reader
                // still in state 0 has no rate yet and is left untouched.
                sampleReader.lastSampleTime = (sampleReader.mode * timeUs) / 1000000;
                Seeker seeker = sampleReader.track;
                int sdkVersion = BuildInfo.sdkVersion;
                seeker.startSeek(sampleReader.lastSampleTime);
                sampleReader.state = 2;
            }
        }
    }

    @Override
    public final void init(TrackContainer container) {
        this.extractorOutput = container;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        try {
            return detectBitstream((DefaultExtractorInput) input);
        } catch (PlayerIoException e) {
            return false;
        }
    }

    @Override
    public final int read(ExtractorInput input, TimestampHolder seekPosition) throws IOException {
        Preconditions2.checkNotNull(this.extractorOutput);
        if (this.delegate == null) {
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
            if (!detectBitstream(defaultExtractorInput)) {
                throw PlayerIoException.fromRuntime(null, "Failed to determine bitstream type");
            }
            // detectBitstream only peeks, so rewinding the peek position makes the page reads
            // below start from the beginning of the input.
            defaultExtractorInput.peekPosition = 0;
        }
        if (!this.tracksInitialized) {
            TrackOutput output = this.extractorOutput.track(0, 1);
            this.extractorOutput.endTracks();
            SampleReader reader = this.delegate;
            reader.source = this.extractorOutput;
            reader.format = output;
            reader.reset(true);
            this.tracksInitialized = true;
        }
        SampleReader sampleReader = this.delegate;
        Preconditions2.checkNotNull(sampleReader.format);
        int i = BuildInfo.sdkVersion;
        int i2 = sampleReader.state;
        PageBuffer pageBuffer = sampleReader.buffer;
        if (i2 == 0) {
            while (true) {
                DefaultExtractorInput defaultExtractorInput3 = (DefaultExtractorInput) input;
                if (!pageBuffer.readPage(defaultExtractorInput3)) {
                    sampleReader.state = 3;
                    break;
                }
                long j = defaultExtractorInput3.position;
                long startOffset = sampleReader.startOffset;
                sampleReader.offset = j - startOffset;
                Dispatcher pendingSamples = sampleReader.pendingSamples;
                ByteBuffer2 payload = pageBuffer.payload;
                // A true result means more header data is needed, so the current input position
                // becomes the new start offset and the next page is read.
                if (sampleReader.readSample(payload, startOffset, pendingSamples)) {
                    sampleReader.startOffset = ((DefaultExtractorInput) input).position;
                    continue;
                }
                // Headers are complete: first holds the Format and second an optional
                // HeaderSeeker. The sample rate becomes the divisor for later timestamp
                // conversions, so a zero rate would make those long divisions throw
                // ArithmeticException.
                Format format = (Format) sampleReader.pendingSamples.first;
                sampleReader.mode = format.sampleRate;
                if (!sampleReader.seeking) {
                    sampleReader.format.format(format);
                    sampleReader.seeking = true;
                }
                HeaderSeeker headerSeeker = (HeaderSeeker) sampleReader.pendingSamples.second;
                // A seeker supplied with the headers is used as is. Otherwise an input of length
                // -1 gets StubLoader(14), and any other input gets an OggSeeker built from the
                // last page's size, granule position and type bit 4.
                if (headerSeeker != null) {
                    sampleReader.track = headerSeeker;
                } else {
                    long length = ((DefaultExtractorInput) input).length;
                    if (length == -1L) {
                        sampleReader.track = new StubLoader(14);
                    } else {
                        PageHeader header = pageBuffer.header;
                        boolean isLastPage = (header.type & 4) != 0;
                        sampleReader.track = new OggSeeker(sampleReader, sampleReader.startOffset, length, header.headerSize + header.payloadSize, header.granulePosition, isLastPage);
                    }
                }
                sampleReader.state = 2;
                // Resize the payload buffer to the maximum page size
                byte[] data = payload.data;
                // A buffer of exactly 65025 bytes is kept. Any other buffer is copied into an
                // array of 65025 bytes or the current limit, whichever is larger, and the limit is
                // preserved.
                if (data.length != 65025) {
                    payload.resetData(Arrays.copyOf(data, Math.max(65025, payload.limit)), payload.limit);
                }
                return 0;
            }
        } else if (i2 == 1) {
            ((DefaultExtractorInput) input).skipFully((int) sampleReader.startOffset);
            sampleReader.state = 2;
            return 0;
        } else if (i2 != 2) {
            if (i2 != 3) {
                throw new IllegalStateException();
            }
        } else {
            Seeker seeker = sampleReader.track;
            DefaultExtractorInput seekOperationParams = (DefaultExtractorInput) input;
            // A non-negative result goes back to the caller with a return of 1. A result of -1
            // means continue here, and any lower value carries a sample position.
            long read2 = seeker.read(seekOperationParams);
            if (read2 >= 0) {
                seekPosition.timeMillis = read2;
                return 1;
            }
            if (read2 < -1) {
                // The position is decoded as -(read2 + 2), so -7 yields 5 and -2 yields 0.
                sampleReader.setPosition(-(read2 + 2));
            }
            // Publishes the seeker's map to the container once; in this file endOfStream is set
            // only here, for that purpose.
            if (!sampleReader.endOfStream) {
                SeekMap seekMap = sampleReader.track.createSeekMap();
                Preconditions2.checkNotNull(seekMap);
                sampleReader.source.addListener(seekMap);
                sampleReader.endOfStream = true;
            }
            if (sampleReader.offset > 0 || pageBuffer.readPage(seekOperationParams)) {
                sampleReader.offset = 0;
                ByteBuffer2 payload = pageBuffer.payload;
                long sampleCount = sampleReader.readHeader(payload);
                if (sampleCount >= 0) {
                    long position = sampleReader.position;
                    // Pages that end before the seek target are dropped, but position still
                    // advances. With target 88200 and position 88000, a count of 100 is skipped,
                    // and a later page of 1024 is written. The target then becomes -1, so every
                    // page passes.
                    if (position + sampleCount >= sampleReader.lastSampleTime) {
                        // 88200 samples at 44100 give a timestamp of 2,000,000 microseconds.
                        long j5 = (position * 1000000) / sampleReader.mode;
                        sampleReader.format.sampleData(payload.limit, payload);
                        sampleReader.format.sampleMetadata(j5, 1, payload.limit, 0, null);
                        sampleReader.lastSampleTime = -1;
                    }
                }
                sampleReader.position += sampleCount;
                return 0;
            }
            sampleReader.state = 3;
        }
        return -1;
    }

    @Override
    public final void release() {
    }

    /**
     * Runs three payload checks in order, stores the first matching reader in delegate and returns
     * true. It returns false if the page fails its header test or nothing matches.
     */
    public final boolean detectBitstream(DefaultExtractorInput input) throws IOException {
        PageHeader header = new PageHeader();
        if (header.populate(input, true) && (header.type & 2) == 2) {
            // At most 8 bytes are peeked. A 3-byte payload therefore fails the first and third
            // checks, which need 5 and 8 bytes.
            int min = Math.min(header.payloadSize, 8);
            ByteBuffer2 byteBuffer2 = new ByteBuffer2(min);
            input.peekFully(byteBuffer2.data, 0, min, false);
            byteBuffer2.setPosition(0);
            if (byteBuffer2.bytesLeft() >= 5 && byteBuffer2.readUnsignedByte() == 127 && byteBuffer2.readUnsignedInt() == 1179402563L) {
                this.delegate = new WavSampleReader();
            } else {
                // Each probe consumes buffer bytes, so the buffer is rewound before the next
                // probe.
                byteBuffer2.setPosition(0);
                boolean matchesHeader = false;
                try {
                    matchesHeader = CharTableOne.matchesHeader(1, byteBuffer2, true);
                } catch (PlayerIoException unused) {
                    // Treated as no match
                }
                if (matchesHeader) {
                    this.delegate = new AmrSampleReader();
                } else {
                    byteBuffer2.setPosition(0);
                    boolean hasSignature;
                    if (byteBuffer2.bytesLeft() < 8) {
                        hasSignature = false;
                    } else {
                        byte[] bArr = new byte[8];
                        byteBuffer2.readBytes(bArr, 0, 8);
                        hasSignature = Arrays.equals(bArr, Mp4SampleReader.SIGNATURE);
                    }
                    if (!hasSignature) {
                        return false;
                    }
                    this.delegate = new Mp4SampleReader();
                }
            }
            return true;
        }
        return false;
    }
}
