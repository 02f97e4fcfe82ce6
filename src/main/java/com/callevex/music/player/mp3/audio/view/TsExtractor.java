/*
 * Demultiplexes an MPEG transport stream: each read2 call finds the next 0x47 sync byte, decodes
 * one 188-byte packet header, checks continuity per PID and hands the payload to the PayloadReader
 * registered for that PID, starting with the single reader placed at PID 0 in the constructor.
 * Once outputStarted is set and the input length is known, read2 first runs a duration pass that
 * asks the caller to seek to the tail and the head of the file to find the last and first PCR,
 * then publishes a seek map once. init must supply the sink before a seek map is published; seek
 * resets buffer, counters and readers so parsing restarts from new data.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements ContainerExtractor {

    /**
     * Receives the seek map; set by init and used when read2 publishes the map.
     */
    public ExtractorSink output;
    /**
     * Mode 2 disables continuity checks, PES holding, seeking and the duration pass, and makes a
     * missing sync byte fatal.
     */
    public final int mode;
    public final ReaderFactory readerFactory;
    public final List<TimestampMapper> timestampReaders;
    /**
     * Holds up to 50 packets (9400 bytes); position marks the next unread byte and limit the end
     * of the data read so far.
     */
    public final ByteBuffer2 tsPacketBuffer;
    public final SparseBooleanArray seenPids;
    /**
     * Packets on PIDs marked here are not passed to their reader until outputStarted is set,
     * except in mode 2.
     */
    public final SparseBooleanArray pesPids;
    public final SparseArray<PayloadReader> pidPayloadReaders;
    /**
     * Last continuity counter seen per PID, used to drop repeated packets and detect gaps.
     */
    public final SparseIntArray continuityCounters;
    /**
     * Holds the duration pass state: first and last PCR, whether each was read, the resulting
     * durationUs and the PCR timestamp mapper.
     */
    public final DurationReader seeker;
    /**
     * Starts at -1; a value of 0 or below makes the duration pass finish without searching for
     * PCRs.
     */
    public int pcrPid;
    /**
     * Bytes skipped while hunting for a sync byte, summed across calls and reset once a whole
     * packet is available.
     */
    public int skippedBytes;
    public PayloadReader sdtPayloadReader;
    /**
     * Set when output starts during a pass over input of known length; the next read2 then
     * restarts from byte 0.
     */
    public boolean pendingSeekRestart;
    public int pendingBytes;
    public boolean outputStarted;
    public PacketSeeker tsSeekMap;
    /**
     * Guards the one-time publication of a seek map.
     */
    public boolean seekMapSent;

    public TsExtractor(int mode, TimestampMapper timestampAdjuster, ReaderFactory readerFactory) {
        this.readerFactory = readerFactory;
        this.mode = mode;

        // Modes 1 and 2 keep a fixed one-element list; other modes get a mutable list holding the
        // given mapper.
        if(mode == 1 || mode == 2) {
            this.timestampReaders = Collections.singletonList(timestampAdjuster);
        } else {
            this.timestampReaders = new ArrayList<>();
            this.timestampReaders.add(timestampAdjuster);
        }

        this.tsPacketBuffer = new ByteBuffer2(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.pesPids = new SparseBooleanArray();
        this.pidPayloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.seeker = new DurationReader(1);
        this.pcrPid = -1;

        this.seenPids.clear();
        this.pidPayloadReaders.clear();

        SparseArray<PayloadReader> array = new SparseArray<>();
        int length = array.size();

        for(int i = 0; i < length; ++i) {
            int key = array.keyAt(i);
            PayloadReader value = (PayloadReader)array.valueAt(i);
            this.pidPayloadReaders.put(key, value);
        }

        // Only PID 0 has a reader at first; packets on any other PID are dropped until a reader is
        // registered for it.
        this.pidPayloadReaders.put(0, new PacketAssembler(new Dispatcher(this)));
        this.sdtPayloadReader = null;
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
    }

    /**
     * Returns 0 after handling or skipping at most one packet or one duration step, 1 after
     * storing a position in seekPosition that the caller must seek to, and -1 at end of input; a
     * pending seek returns whatever handlePendingSeek gives.
     */
    @Override
    public int read2(InputSource input, SeekTarget seekPosition) throws IOException {
        long inputLength = ((StreamInput)input).length;
        boolean started = this.outputStarted;
        int result = 0;
        int mode = this.mode;
        if(started) {
            DurationReader seeker = this.seeker;
            // The duration pass runs only after output has started, for a known input length,
            // outside mode 2, and until the seeker marks it finished; no packets are parsed while
            // it runs.
            if(inputLength != -1L && mode != 2 && !seeker.durationReadFinished) {
                int pcrPid = this.pcrPid;
                if(pcrPid <= 0) {
                    seeker.finish((StreamInput)input);
                } else {
                    boolean lastPcrRead = seeker.lastPcrRead;
                    ByteBuffer2 buffer = seeker.packetBuffer;
                    if(!lastPcrRead) {
                        // Search the end of the stream for the last PCR value
                        StreamInput streamInput = (StreamInput)input;
                        long streamLength = streamInput.length;
                        // Searches the last 112800 bytes (600 packets) or the whole input if
                        // shorter; e.g. a 50000-byte input is searched from byte 0.
                        int bytesToSearch = (int)Math.min(112800, streamLength);
                        long searchStart = streamLength - bytesToSearch;
                        // The tail is peeked and scanned only when the input already sits at the
                        // search start; otherwise a seek request is issued below.
                        if(streamInput.position == searchStart) {
                            buffer.resetSize(bytesToSearch);
                            streamInput.peekPosition = 0;
                            streamInput.peekFully(buffer.data, 0, bytesToSearch, false);
                            int start = buffer.position;
                            int end = buffer.limit;
                            // Scans backward from the last full packet start so the last PCR in
                            // the window is found first.
                            int searchPosition = end - 188;
                            long pcr;
                            searchLoop:
                            while(true) {
                                if(searchPosition < start) {
                                    pcr = -9223372036854775807L;
                                    break;
                                }
                                byte[] data = buffer.data;
                                int packetOffset = -4;
                                int syncCount = 0;
                                while(true) {
                                    // A candidate is accepted only when five consecutive sync
                                    // bytes 188 bytes apart lie within four packets either side of
                                    // it; any miss resets the run.
                                    if(packetOffset <= 4) {
                                        int index = packetOffset * 188 + searchPosition;
                                        if(index < start || index >= end || data[index] != 71) {
                                            syncCount = 0;
                                            packetOffset++;
                                            continue;
                                        }
                                        if(++syncCount != 5) {
                                            packetOffset++;
                                            continue;
                                        }
                                        // Reads the PCR of the packet at the candidate if it
                                        // carries one for pcrPid; the unset sentinel means none,
                                        // so the scan moves back one byte.
                                        pcr = PcrParser.readPcr(buffer, searchPosition, pcrPid);
                                        if(pcr != -9223372036854775807L) {
                                            break;
                                        }
                                    }
                                    searchPosition--;
                                    continue searchLoop;
                                }
                                break;
                            }
                            // Stored even when no PCR was found; the next call then sees the
                            // sentinel and finishes without a duration.
                            seeker.lastPcr = pcr;
                            seeker.lastPcrRead = true;
                            return result;
                        }
                        // Asks the caller to seek to the tail start; the peek happens on the next
                        // call.
                        seekPosition.position = searchStart;
                    } else {
                        if(seeker.lastPcr == -9223372036854775807L) {
                            seeker.finish((StreamInput)input);
                            return result;
                        }
                        // With both PCRs known, the duration is the difference of their mapped
                        // microsecond values; a negative difference is replaced by the unset
                        // sentinel.
                        if(seeker.firstPcrRead) {
                            long firstPcr = seeker.firstPcr;
                            if(firstPcr == -9223372036854775807L) {
                                seeker.finish((StreamInput)input);
                                return result;
                            }
                            TimestampMapper pcrAdjuster = seeker.pcrAdjuster;
                            long firstPcrUs = pcrAdjuster.ptsToUs(firstPcr);
                            if((seeker.durationUs = pcrAdjuster.ptsToUs(seeker.lastPcr) - firstPcrUs) < 0L) {
                                seeker.durationUs = -9223372036854775807L;
                            }
                            seeker.finish((StreamInput)input);
                            return result;
                        }
                        // Search the start of the stream for the first PCR value
                        StreamInput streamInput = (StreamInput)input;
                        // The first PCR is searched forward from the start of the input over the
                        // same window size, taking any sync byte without the five-packet check.
                        int bytesToSearch = (int)Math.min(112800, streamInput.length);
                        long position = streamInput.position;
                        long searchStart = 0;
                        if(position == searchStart) {
                            buffer.resetSize(bytesToSearch);
                            streamInput.peekPosition = 0;
                            streamInput.peekFully(buffer.data, 0, bytesToSearch, false);
                            int searchPosition = buffer.position;
                            int end = buffer.limit;
                            long pcr;
                            while(true) {
                                if(searchPosition >= end) {
                                    pcr = -9223372036854775807L;
                                    break;
                                }
                                if(buffer.data[searchPosition] == 71) {
                                    pcr = PcrParser.readPcr(buffer, searchPosition, pcrPid);
                                    if(pcr != -9223372036854775807L) {
                                        break;
                                    }
                                }
                                searchPosition++;
                            }
                            seeker.firstPcr = pcr;
                            seeker.firstPcrRead = true;
                            return result;
                        }
                        // Requests a seek back to byte 0 before the head can be scanned.
                        seekPosition.position = searchStart;
                    }
                    result = 1;
                }
                return result;
            }

            // Published once, after the duration pass: a PacketSeeker-based map when a duration is
            // known, otherwise an unseekable map carrying the unset duration.
            if(!this.seekMapSent) {
                this.seekMapSent = true;
                long durationUs = seeker.durationUs;
                if(durationUs != -9223372036854775807L) {
                    int pcrPid = this.pcrPid;
                    SharedHelper helper = new SharedHelper(16);
                    TimestampMapper pcrAdjuster = seeker.pcrAdjuster;
                    DrmEventDispatcher pcrSeeker = new DrmEventDispatcher(pcrPid, pcrAdjuster);
                    PacketSeeker tsSeekMap = this.tsSeekMap = new PacketSeeker(
                            helper,
                            pcrSeeker,
                            durationUs,
                            durationUs + 1L,
                            0L,
                            inputLength,
                            188L,
                            940
                    );
                    this.output.publishSeekMap(tsSeekMap.seekMap);
                } else {
                    this.output.publishSeekMap(new UnseekableMap(durationUs));
                }
            }

            // After output first started mid-stream, seek resets all readers and, unless the input
            // is already at byte 0, the caller is asked to seek there so parsing starts over.
            if(this.pendingSeekRestart) {
                this.pendingSeekRestart = false;
                this.seek(0L, 0L);
                if(((StreamInput)input).position != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }
            }

            PacketSeeker tsSeekMap = this.tsSeekMap;
            // While the seek map holds a pending seek, it drives the input position instead of
            // packet parsing.
            if(tsSeekMap != null && tsSeekMap.pendingSeek != null) {
                return tsSeekMap.handlePendingSeek((StreamInput)input, seekPosition);
            }
        }

        ByteBuffer2 tsPacketBuffer = this.tsPacketBuffer;
        byte[] data = tsPacketBuffer.data;
        // Move the remaining bytes to the front when less than one packet fits
        if(9400 - tsPacketBuffer.position < 188) {
            int bytesLeft = tsPacketBuffer.bytesLeft();
            if(bytesLeft > 0) {
                System.arraycopy(data, tsPacketBuffer.position, data, 0, bytesLeft);
            }

            tsPacketBuffer.resetData(data, bytesLeft);
        }

        // Keeps reading until at least one packet's worth of bytes is buffered; end of input with
        // a partial packet returns -1.
        while(tsPacketBuffer.bytesLeft() < 188) {
            int limit = tsPacketBuffer.limit;
            int readCount = ((StreamInput)input).read(data, limit, 9400 - limit);
            if(readCount == -1) {
                return -1;
            }

            tsPacketBuffer.setLimit(limit + readCount);
        }

        int start = tsPacketBuffer.position;
        int end = tsPacketBuffer.limit;
        byte[] packetData = tsPacketBuffer.data;
        int syncPosition;
        // Advances to the first 0x47 sync byte, the start marker of every transport stream packet.
        for(syncPosition = start; syncPosition < end && packetData[syncPosition] != 71; syncPosition++) {}
        tsPacketBuffer.setPosition(syncPosition);
        int endOfPacket = syncPosition + 188;
        PayloadReader payloadReader = null;
        // When no full packet follows the sync position, skipped bytes accumulate; in mode 2 more
        // than 376 (two packets) without a packet rejects the input.
        if(endOfPacket > end) {
            int skipped = this.skippedBytes = syncPosition - start + this.skippedBytes;
            if(mode == 2 && skipped > 376) {
                throw PlayerIoException.fromRuntime((String)null, "Cannot find sync byte. Most likely not a Transport Stream.");
            }
        } else {
            this.skippedBytes = 0;
        }

        int limit = tsPacketBuffer.limit;
        // Waits for more data when the packet starting at the sync byte is incomplete.
        if(endOfPacket > limit) {
            return 0;
        }

        // Header bits: 0x800000 transport error, 0x400000 payload unit start, bits 8 to 20 the
        // 13-bit PID, 0x20 and 0x10 the adaptation field and payload flags, and the low four bits
        // the continuity counter.
        int header = tsPacketBuffer.readInt();
        // Transport error indicator
        if((0x800000 & header) != 0) {
            tsPacketBuffer.setPosition(endOfPacket);
            return 0;
        }

        int packetFlags;
        // Flag 1 marks the start of a payload unit; flag 2 below marks a random access point from
        // the adaptation field.
        if((0x400000 & header) != 0) {
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        int pid = (0x1fff00 & header) >> 8;
        boolean adaptationFieldExists = (header & 0x20) != 0;
        // Packets without payload get no reader and are skipped.
        if((header & 0x10) != 0) {
            payloadReader = (PayloadReader)this.pidPayloadReaders.get(pid);
        }

        if(payloadReader == null) {
            tsPacketBuffer.setPosition(endOfPacket);
            return 0;
        }

        if(mode != 2) {
            int sequenceNumber = header & 0xf;
            SparseIntArray continuityCounters = this.continuityCounters;
            // Defaults to one less than the current counter, so the first packet on a PID always
            // counts as in sequence.
            int previousSequenceNumber = continuityCounters.get(pid, sequenceNumber - 1);
            continuityCounters.put(pid, sequenceNumber);
            // An equal counter marks a repeated packet, which is dropped.
            if(previousSequenceNumber == sequenceNumber) {
                tsPacketBuffer.setPosition(endOfPacket);
                return 0;
            }

            // A gap, e.g. 5 followed by 7, resets the reader; 15 followed by 0 is in sequence
            // because of the mask.
            if(sequenceNumber != (previousSequenceNumber + 1 & 0xf)) {
                payloadReader.seek();
            }
        }

        if(adaptationFieldExists) {
            int adaptationFieldLength = tsPacketBuffer.readUnsignedByte();
            // Reads the adaptation flags byte; the rest of the field, its length minus that byte,
            // is skipped so the payload follows.
            packetFlags |= (tsPacketBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            tsPacketBuffer.skipBytes(adaptationFieldLength - 1);
        }

        boolean wasOutputStarted = this.outputStarted;
        // Narrows the limit to this packet so the reader cannot read into the next one, then
        // restores it.
        if(mode == 2 || wasOutputStarted || !this.pesPids.get(pid, false)) {
            tsPacketBuffer.setLimit(endOfPacket);
            payloadReader.consume(packetFlags, tsPacketBuffer);
            tsPacketBuffer.setLimit(limit);
        }

        // If this packet made output start, flags a restart from the beginning so the held-back
        // packets are read.
        if(mode != 2 && !wasOutputStarted && this.outputStarted && inputLength != -1L) {
            this.pendingSeekRestart = true;
        }

        tsPacketBuffer.setPosition(endOfPacket);
        return 0;
    }

    @Override
    public boolean sniff(InputSource input) throws IOException {
        // Reuses the packet buffer and peeks five packets (940 bytes) without consuming them.
        byte[] buffer = this.tsPacketBuffer.data;
        StreamInput extractorInput = (StreamInput) input;
        extractorInput.peekFully(buffer, 0, 940, false);

        // Accepts the first offset below 188 with a sync byte there and at the next four packet
        // starts, then skips the input to that offset.
        for(int startPosCandidate = 0; startPosCandidate < 188; ++startPosCandidate) {
            boolean isSync = true;

            for(int i = 0; i < 5; ++i) {
                if(buffer[i * 188 + startPosCandidate] != 71) {
                    isSync = false;
                    break;
                }
            }

            if(isSync) {
                extractorInput.skipFully(startPosCandidate);
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking is not supported in mode 2.
        StateChecks.checkState(this.mode != 2);
        int listSize = this.timestampReaders.size();

        for(int i = 0; i < listSize; ++i) {
            TimestampMapper timestampAdjuster = (TimestampMapper)this.timestampReaders.get(i);
            long firstSampleTimestampUs = timestampAdjuster.getFirstSampleUs();
            // A mapper is reset when it has no first sample yet, or has a nonzero offset differing
            // from the seek time; an unset or zero offset is kept.
            boolean reInitializationRequired = firstSampleTimestampUs == -9223372036854775807L;
            if(!reInitializationRequired) {
                long timestampOffsetUs = timestampAdjuster.getOffsetUs();
                reInitializationRequired = timestampOffsetUs != -9223372036854775807L && timestampOffsetUs != 0L && timestampOffsetUs != timeUs;
            }

            if(reInitializationRequired) {
                timestampAdjuster.reset(timeUs);
            }
        }

        // A seek to time 0 or without a seek map only resets state; otherwise the seek map
        // receives the target time.
        if(timeUs != 0L && this.tsSeekMap != null) {
            this.tsSeekMap.setSeekTarget(timeUs);
        }

        // Drops buffered bytes and continuity counters so packets after the seek are not compared
        // with old ones.
        this.tsPacketBuffer.resetSize(0);
        this.continuityCounters.clear();

        for(int i = 0; i < this.pidPayloadReaders.size(); ++i) {
            this.pidPayloadReaders.valueAt(i).seek();
        }

        this.skippedBytes = 0;
    }
}
