/*
 * Receives an extractor's sample stream, stores it in a SampleQueue, and turns the DASH event
 * messages in it into handler messages for the owner. Data and format calls go straight to the
 * queue. Each onSampleMetadata call drains every complete sample, decodes it with the owner's
 * metadata decoder, and posts a message for each matching event. It then reports the timestamp at
 * the queue's current length to the queue's timestamp sink.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.IOException;

public final class EventMessageSink implements TrackOutput {
    public final MinTimeHandler owner;
    public final SampleQueue sampleQueue;
    public final AdIds scratchBuffer;
    public final DecoderInputBuffer decoderInputBuffer;
    /**
     * Starts at the unset-time sentinel, the same value used when an event time cannot be parsed.
     */
    public long lastSeekTimeUs;

    public EventMessageSink(MinTimeHandler metadataDecoder, Allocator allocator) {
        this.owner = metadataDecoder;
        this.sampleQueue = new SampleQueue(allocator, null, null, null);
        this.scratchBuffer = new AdIds(21, false);
        this.decoderInputBuffer = new DecoderInputBuffer(1);
        this.lastSeekTimeUs = -9223372036854775807L;
    }

    @Override
    public final void appendSampleData(int length, ByteBuffer2 input) {
        this.sampleQueue.appendData(length, input);
    }

    @Override
    public final void consumeData(int length, ByteBuffer2 input) {
        IndexMessages.consume(this, input, length);
    }

    @Override
    public final void format(Format format) {
        this.sampleQueue.format(format);
    }

    @Override
    public final int readSample(ByteReader input, int length, boolean allowEndOfInput) throws IOException {
        return this.sampleQueue.readFromStream(input, length, allowEndOfInput);
    }

    @Override
    public final void onSampleMetadata(long presentationTimeUs, int blockFlags, int size, int offset, CryptoData cryptoData) {
        // The metadata is stored first, so the sample it completes can be read in the loop below.
        this.sampleQueue.onSampleMetadata(presentationTimeUs, blockFlags, size, offset, cryptoData);
        while (this.sampleQueue.hasNextSample(false)) {
            DecoderInputBuffer buffer = this.decoderInputBuffer;
            buffer.clear();
            // Only a read result of -4 yields a filled buffer, which is flipped for reading; any
            // other result skips the sample.
            if (this.sampleQueue.readData(this.scratchBuffer, buffer, 0, false) == -4) {
                buffer.flip();
            } else {
                buffer = null;
            }
            if (buffer == null) {
                continue;
            }
            long sampleTimeUs = buffer.timeUs;
            Metadata metadata = this.owner.decoder.decode(buffer);
            // Samples that decode to no metadata are skipped, and the loop goes on to the next
            // one.
            if (metadata == null) {
                continue;
            }
            // Only the first entry of the decoded metadata is looked at.
            EventMessage eventMessage = (EventMessage) metadata.get(0);
            String schemeIdUri = eventMessage.schemeIdUri;
            String value = eventMessage.value;
            // Only the 2012 DASH event scheme with value "1", "2" or "3" is acted on; other events
            // are read and dropped.
            if ("urn:mpeg:dash:event:2012".equals(schemeIdUri)
                    && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                long eventTimeUs = -9223372036854775807L;
                try {
                    // The message payload is read as UTF-8 text holding a time; a parse failure
                    // leaves the sentinel, and the event is dropped.
                    eventTimeUs = BuildInfo.parseTimeUs(BuildInfo.fromUtf8Bytes(eventMessage.messageData));
                } catch (ContentParseException ignored) {
                }
                if (eventTimeUs == -9223372036854775807L) {
                    continue;
                }
                EmsgEvent event = new EmsgEvent(sampleTimeUs, eventTimeUs);
                Handler handler = this.owner.handler;
                // Posts message 1 to the owner's handler carrying the sample time and the parsed
                // event time.
                handler.sendMessage(handler.obtainMessage(1, event));
            }
        }
        SampleQueue queue = this.sampleQueue;
        TimestampSink timestampSink = queue.timestampSink;
        long timestampUs;
        // After draining, the timestamp at the queue length is read under the queue lock; an empty
        // queue reports -1.
        synchronized (queue) {
            int length = queue.length;
            if (length == 0) {
                timestampUs = -1L;
            } else {
                timestampUs = queue.getTimestampAt(length);
            }
        }
        timestampSink.onTimestamp(timestampUs);
    }
}
