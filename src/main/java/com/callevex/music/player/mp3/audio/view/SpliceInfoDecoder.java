/*
 * Decodes one SCTE-35 splice information section into ExoPlayer Metadata holding at most one
 * splice command. A bit reader pulls the 33-bit PTS adjustment, the command length and the command
 * type from the header, while a byte reader over the same bytes, moved past the 14 header bytes,
 * parses the command body. A PtsAdjuster kept between calls converts raw splice times into
 * playback times and is rebuilt when the buffer's subsample offset changes. Command types other
 * than null, schedule, insert, time signal and private give an empty Metadata.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoDecoder extends aE {
    /**
     * Reads the command body byte by byte; reset onto each new buffer.
     */
    public final ByteBuffer2 byteReader = new ByteBuffer2(3, false);
    /**
     * Reads the header bit fields over the same bytes.
     */
    public final BitWriter bitReader = new BitWriter();
    /**
     * Shared across decode calls; null until the first one.
     */
    public PtsAdjuster timestampAdjuster;

    @Override
    public final Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
        PtsAdjuster timestampAdjuster2 = this.timestampAdjuster;
        // Rebuilt when missing or when the subsample offset no longer matches, so consecutive
        // buffers with the same offset share one adjuster.
        if (timestampAdjuster2 == null || inputBuffer.subsampleOffsetUs != timestampAdjuster2.getOffsetUs()) {
            PtsAdjuster adjuster = new PtsAdjuster(inputBuffer.timeUs);
            this.timestampAdjuster = adjuster;
            adjuster.adjustSampleTime(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
        }
        // ByteBuffer.array requires an accessible backing array; both readers get the whole array
        // and the limit.
        byte[] array = buffer.array();
        int limit = buffer.limit();
        ByteBuffer2 sectionData = this.byteReader;
        sectionData.reset(array, limit);
        BitWriter sectionHeader = this.bitReader;
        sectionHeader.reset(array, limit);
        sectionHeader.skipBits(39);
        // 33-bit value: 1 high bit followed by 32 unsigned low bits
        long ptsAdjustment = ((long) sectionHeader.readBits(1)) << 32 | (sectionHeader.readBits(32) & 0xFFFFFFFFL);
        // After 20 more skipped bits come the 12-bit command length and the 8-bit command type.
        sectionHeader.skipBits(20);
        int commandLength = sectionHeader.readBits(12);
        int commandType = sectionHeader.readBits(8);
        // 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, so this puts the byte reader at the
        // first byte of the command body.
        sectionData.skipBytes(14);
        SpliceCommand spliceCommand = null;
        switch (commandType) {
            case 0:
                spliceCommand = new SpliceNullCommand();
                break;
            case 4: {
                // Schedule command: an unsigned byte count, then that many events parsed in order.
                int eventCount = sectionData.readUnsignedByte();
                ArrayList events = new ArrayList(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    long eventId = sectionData.readUnsignedInt();
                    // The top bit of the byte after the event id cancels the event; a cancelled
                    // event reads no further bytes and keeps the defaults below.
                    boolean cancelled = (sectionData.readUnsignedByte() & 128) != 0;
                    ArrayList components = new ArrayList();
                    boolean outOfNetwork = false;
                    boolean programSplice = false;
                    boolean autoReturn = false;
                    // -9223372036854775807 is Long.MIN_VALUE + 1, used for every unset time in
                    // this method.
                    long utcSpliceTime = -9223372036854775807L;
                    long breakDurationUs = -9223372036854775807L;
                    int uniqueProgramId = 0;
                    int availNum = 0;
                    int availsExpected = 0;
                    if (!cancelled) {
                        int flags = sectionData.readUnsignedByte();
                        outOfNetwork = (flags & 128) != 0;
                        programSplice = (flags & 64) != 0;
                        boolean hasDuration = (flags & 32) != 0;
                        // Program splice carries one UTC time; otherwise a component count follows
                        // with a tag and a time per component.
                        utcSpliceTime = programSplice ? sectionData.readUnsignedInt() : -9223372036854775807L;
                        if (!programSplice) {
                            int componentCount = sectionData.readUnsignedByte();
                            components = new ArrayList(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = sectionData.readUnsignedByte();
                                long componentUtcTime = sectionData.readUnsignedInt();
                                components.add(new ScheduledComponent(componentTag, componentUtcTime));
                            }
                        }
                        if (hasDuration) {
                            long durationFlags = sectionData.readUnsignedByte();
                            autoReturn = (durationFlags & 128L) != 0L;
                            // The low flag bit is bit 32 of a 33-bit tick count at 90 kHz;
                            // multiplying by 1000 before dividing by 90 gives microseconds without
                            // losing precision, e.g. 90,000 ticks give 1,000,000 µs, and even 2^33
                            // ticks times 1000 fits in a long.
                            breakDurationUs = ((durationFlags & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                        }
                        // These three fields end every event that is not cancelled.
                        uniqueProgramId = sectionData.readUnsignedShort();
                        availNum = sectionData.readUnsignedByte();
                        availsExpected = sectionData.readUnsignedByte();
                    }
                    events.add(new ScheduledEvent(eventId, cancelled, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected));
                }
                spliceCommand = new SpliceScheduleCommand(events);
                break;
            }
            case 5: {
                PtsAdjuster adjuster = this.timestampAdjuster;
                long eventId = sectionData.readUnsignedInt();
                boolean cancelled = (sectionData.readUnsignedByte() & 128) != 0;
                List components = Collections.emptyList();
                boolean outOfNetwork = false;
                boolean programSplice = false;
                boolean spliceImmediate = false;
                boolean autoReturn = false;
                long programSplicePts = -9223372036854775807L;
                long breakDurationUs = -9223372036854775807L;
                int uniqueProgramId = 0;
                int availNum = 0;
                int availsExpected = 0;
                if (!cancelled) {
                    int flags = sectionData.readUnsignedByte();
                    outOfNetwork = (flags & 128) != 0;
                    programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    // Splice-immediate events carry no splice times, so the program and component
                    // PTS reads below are skipped and stay unset.
                    spliceImmediate = (flags & 16) != 0;
                    // TimeSignalCommand.a reads a splice time from the byte reader, given
                    // ptsAdjustment.
                    programSplicePts = programSplice && !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, sectionData) : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = sectionData.readUnsignedByte();
                        ArrayList componentList = new ArrayList(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int componentTag = sectionData.readUnsignedByte();
                            long componentPts = !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, sectionData) : -9223372036854775807L;
                            // Each component keeps both its raw PTS and the adjuster's playback
                            // time for it.
                            componentList.add(new SpliceComponent(componentTag, componentPts, adjuster.adjustPts(componentPts)));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        long durationFlags = sectionData.readUnsignedByte();
                        autoReturn = (durationFlags & 128L) != 0L;
                        breakDurationUs = ((durationFlags & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                    }
                    uniqueProgramId = sectionData.readUnsignedShort();
                    availNum = sectionData.readUnsignedByte();
                    availsExpected = sectionData.readUnsignedByte();
                }
                spliceCommand = new SpliceInsertCommand(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate, programSplicePts, adjuster.adjustPts(programSplicePts), components, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
                break;
            }
            case 6: {
                PtsAdjuster adjuster = this.timestampAdjuster;
                // A time signal holds one splice time, kept raw and adjusted.
                long spliceTime = TimeSignalCommand.a(ptsAdjustment, sectionData);
                long adjustedTime = adjuster.adjustPts(spliceTime);
                spliceCommand = new TimeSignalCommand(spliceTime, adjustedTime);
                break;
            }
            case 255: {
                long identifier = sectionData.readUnsignedInt();
                // The 4-byte identifier counts toward commandLength, so the payload is
                // commandLength - 4 bytes, e.g. 10 gives 6.
                int length = commandLength - 4;
                byte[] commandBytes = new byte[length];
                sectionData.readBytes(commandBytes, 0, length);
                spliceCommand = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
                break;
            }
        }
        // Returns an empty Metadata instead of null when no command was parsed.
        return spliceCommand == null ? new Metadata() : new Metadata(spliceCommand);
    }
}
