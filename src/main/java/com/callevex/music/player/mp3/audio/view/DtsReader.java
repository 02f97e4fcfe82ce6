/*
 * Splits a DTS elementary stream into frames for a track output using a three-state machine. State
 * 0 scans for a sync word, state 1 collects an 18-byte header, and state 2 passes the frame
 * payload through. The first parsed header builds the track Format once; every header then
 * refreshes the frame size and frame duration. Each frame's 18 header bytes reach the output
 * before its payload, and a complete frame is committed at the current time, which then advances
 * by the frame duration. createTracks must run before consume, and packetStarted and seek set or
 * clear the clock.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

public final class DtsReader implements ElementaryStreamReader {
    /**
     * Bytes gathered so far in the current header or frame. It stays at 18 after the header, so
     * state 2 counts the whole frame, header included.
     */
    public int bytesRead;
    /**
     * Rolling window holding the last four bytes seen while scanning for a sync word.
     */
    public int syncBytes;
    public long frameDurationUs;
    public int frameSize;
    public String formatId;
    public final String language;
    /**
     * Holds one 18-byte frame header; its first four bytes are filled in from the matched sync
     * word.
     */
    public final ByteBuffer2 headerBuffer = new ByteBuffer2(new byte[18]);
    /**
     * 0 means scanning for sync, 1 means reading the header, and 2 means reading the frame body.
     */
    public int state = 0;
    /**
     * Time of the next sample, or the unset sentinel, in which case frame data is still forwarded
     * but no sample metadata is written.
     */
    public long timeUs = -9223372036854775807L;
    public SampleSink trackOutput;
    public Format format;

    public DtsReader(String language) {
        this.language = language;
    }

    /**
     * Copies as many of the still-missing bytes as the input holds into target at bytesRead, then
     * reports whether targetLength bytes are now present. For example, with bytesRead 10,
     * targetLength 18 and 5 bytes left, it copies 5, sets bytesRead to 15 and returns false, so
     * the next call resumes at 15.
     */
    private boolean continueRead(ByteBuffer2 input, byte[] target, int targetLength) {
        int min = Math.min(input.bytesLeft(), targetLength - this.bytesRead);
        input.readBytes(target, this.bytesRead, min);
        int total = this.bytesRead + min;
        this.bytesRead = total;
        return total == targetLength;
    }

    @Override
    public final void consume(ByteBuffer2 input) {
        // Fails fast if createTracks has not supplied an output yet.
        Assertions.checkStateNotNull(this.trackOutput);
        // The loop keeps moving through the states until the input is used up, so one call can
        // finish several frames or stop partway through one.
        while (input.bytesLeft() > 0) {
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        // Forwards as much payload as is available, but never more than is needed
                        // to complete the frame.
                        int min = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                        this.trackOutput.sampleData(min, input);
                        int read = this.bytesRead + min;
                        this.bytesRead = read;
                        int size = this.frameSize;
                        if (read == size) {
                            long j = this.timeUs;
                            if (j != -9223372036854775807L) {
                                // The frame is committed as size bytes at time j.
                                this.trackOutput.sampleMetadata(j, 1, size, 0, null);
                                this.timeUs += this.frameDurationUs;
                            }
                            this.state = 0;
                        }
                    } else {
                        throw new IllegalStateException();
                    }
                } else if (continueRead(input, this.headerBuffer.data, 18)) {
                    parseHeader();
                    // Rewinds the buffer so the output receives the header from its first byte.
                    this.headerBuffer.setPosition(0);
                    this.trackOutput.sampleData(18, this.headerBuffer);
                    this.state = 2;
                }
            } else if (skipToNextSync(input)) {
                this.state = 1;
            }
        }
    }

    /**
     * The Format is built only from the first header this reader sees, while frame size and
     * duration are recomputed from every header.
     */
    private void parseHeader() {
        byte[] frame = this.headerBuffer.data;
        if (this.format == null) {
            String formatId = this.formatId;
            BitReader headerBits;
            // A first byte of 127 is read as is; any other first byte goes through the conversion
            // below.
            if (frame[0] == 127) {
                headerBits = new BitReader(frame, frame.length);
            } else {
                // Bring little-endian and 14-bit headers into the big-endian 16-bit layout.
                byte[] copy = Arrays.copyOf(frame, frame.length);
                byte first = copy[0];
                // For first bytes -2 and -1, each pair of bytes is swapped.
                if (first == -2 || first == -1) {
                    for (int i = 0; i < copy.length - 1; i += 2) {
                        byte swap = copy[i];
                        int next = i + 1;
                        copy[i] = copy[next];
                        copy[next] = swap;
                    }
                }
                headerBits = new BitReader(copy, copy.length);
                // After the swap, a first byte of 31 selects the 14-bit repacking below.
                if (copy[0] == 31) {
                    // Pack the 14 payload bits of every 16-bit word back to back.
                    BitReader source = new BitReader(copy, copy.length);
                    // Reader and writer share the same array. The writer advances 14 bits for
                    // every 16 the reader consumes, so it never overtakes unread data. The nine
                    // words in 18 bytes become 126 packed bits.
                    while (source.bitsLeft() >= 16) {
                        source.skipBits(2);
                        int value = source.readBits(14) & 0x3fff;
                        int firstBits = Math.min(8 - headerBits.bitOffset, 14);
                        int bitOffset = headerBits.bitOffset;
                        int firstShift = 8 - bitOffset - firstBits;
                        byte[] target = headerBits.data;
                        int byteOffset = headerBits.byteOffset;
                        // Keeps the bits before and after the write window in the current byte and
                        // clears the window itself.
                        byte kept = target[byteOffset] &= 65280 >> bitOffset | (1 << firstShift) - 1;
                        int remainingBits = 14 - firstBits;
                        target[byteOffset] = (byte) (kept | value >>> remainingBits << firstShift);
                        int index = byteOffset + 1;
                        // Writes full middle bytes only while more than 8 bits remain. For
                        // example, at bitOffset 7, one bit goes into the current byte, 8 bits into
                        // the next, and the last 5 into the byte after that.
                        while (remainingBits > 8) {
                            headerBits.data[index] = (byte) (value >>> remainingBits - 8);
                            remainingBits -= 8;
                            index++;
                        }
                        int lastShift = 8 - remainingBits;
                        byte[] tail = headerBits.data;
                        // Writes the last remainingBits bits at the top of the final byte and
                        // keeps that byte's lower bits.
                        tail[index] = (byte) ((value & (1 << remainingBits) - 1) << lastShift | (tail[index] &= (1 << lastShift) - 1));
                        headerBits.skipBits(14);
                        headerBits.checkOffset();
                    }
                }
                // Restarts the reader at bit 0 of the converted copy.
                headerBits.reset(copy, copy.length);
            }
            // Skips 60 bits, then reads 6-, 4- and 5-bit codes that index the channel, sample-rate
            // and bitrate tables.
            headerBits.skipBits(60);
            int amode = headerBits.readBits(6);
            int channelCount = DtsTables.CHANNELS_BY_AMODE[amode];
            int sfreq = headerBits.readBits(4);
            int sampleRate = DtsTables.SAMPLE_RATE_BY_SFREQ[sfreq];
            int rate = headerBits.readBits(5);
            // Rate codes of 29 and above give -1; lower codes look up a doubled kbps value, so a
            // table entry of 768 gives 768 * 1000 / 2 = 384000.
            int bitrate = rate >= 29 ? -1 : DtsTables.TWICE_BITRATE_KBPS_BY_RATE[rate] * 1000 / 2;
            headerBits.skipBits(10);
            // After 10 more bits are skipped, any nonzero 2-bit field adds one channel to the
            // table count.
            int totalChannels = channelCount + (headerBits.readBits(2) > 0 ? 1 : 0);
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = "audio/vnd.dts";
            builder.averageBitrate = bitrate;
            builder.channelCount = totalChannels;
            builder.sampleRate = sampleRate;
            builder.drmInitData = null;
            builder.language = this.language;
            Format format = this.format = new Format(builder);
            this.trackOutput.format(format);
        }
        byte syncByte = frame[0];
        int frameSize;
        boolean uses14BitWords;
        // The size and block fields are read from the raw frame bytes, not the converted copy, so
        // their byte positions depend on the first byte. For example, low bits 3 in frame[5], 0xAB
        // in frame[6] and 0x50 in frame[7] give (12288 + 2736 + 5) + 1 = 15030.
        if (syncByte != -2) {
            if (syncByte != -1) {
                if (syncByte != 31) {
                    frameSize = ((3 & frame[5]) << 12 | (frame[6] & 0xff) << 4 | (frame[7] & 0xf0) >> 4) + 1;
                    uses14BitWords = false;
                } else {
                    frameSize = ((frame[6] & 3) << 12 | (frame[7] & 0xff) << 4 | (frame[8] & 0x3c) >> 2) + 1;
                    uses14BitWords = true;
                }
            } else {
                frameSize = ((frame[7] & 3) << 12 | (frame[6] & 0xff) << 4 | (frame[9] & 0x3c) >> 2) + 1;
                uses14BitWords = true;
            }
        } else {
            frameSize = ((frame[4] & 3) << 12 | (frame[7] & 0xff) << 4 | (frame[6] & 0xf0) >> 4) + 1;
            uses14BitWords = false;
        }
        // For example, a size of 1400 becomes 1400 * 16 / 14 = 1600, with integer division
        // truncating.
        if (uses14BitWords) {
            // The size counts 14-bit words stored in 16-bit containers.
            frameSize = frameSize * 16 / 14;
        }
        this.frameSize = frameSize;
        int blocks;
        if (syncByte != -2) {
            if (syncByte == -1) {
                blocks = (frame[7] & 0x3c) >> 2 | (frame[4] & 7) << 4;
            } else if (syncByte != 31) {
                blocks = (frame[5] & 0xfc) >> 2 | (frame[4] & 1) << 6;
            } else {
                blocks = (frame[6] & 0x3c) >> 2 | (7 & frame[5]) << 4;
            }
        } else {
            blocks = (frame[4] & 0xfc) >> 2 | (frame[5] & 1) << 6;
        }
        // The duration is (blocks + 1) * 32 samples over the first header's sample rate. For
        // example, blocks 15 at 48000 gives 512 * 1000000 / 48000 = 10666 µs.
        this.frameDurationUs = (int) ((blocks + 1) * 32 * 1000000L / this.format.sampleRate);
    }

    /**
     * Shifts each input byte into a 32-bit window until the window matches one of four sync words,
     * returning false if the input runs out first. The window survives between calls, so a sync
     * word split across buffers is still found.
     */
    private boolean skipToNextSync(ByteBuffer2 input) {
        while (true) {
            if (input.bytesLeft() <= 0) {
                return false;
            }
            this.syncBytes <<= 8;
            this.syncBytes |= input.readUnsignedByte();
            int i = this.syncBytes;
            // Sync words of the 16-bit and 14-bit streams in both byte orders.
            if (i == 2147385345 || i == -25230976 || i == 536864768 || i == -14745368) {
                break;
            }
        }
        int sync = this.syncBytes;
        byte[] header = this.headerBuffer.data;
        // Writes the matched word into the first four header bytes, most significant byte first;
        // that is why bytesRead starts at 4 and the window is cleared.
        header[0] = (byte) ((sync >> 24) & 255);
        header[1] = (byte) ((sync >> 16) & 255);
        header[2] = (byte) ((sync >> 8) & 255);
        header[3] = (byte) (sync & 255);
        this.bytesRead = 4;
        this.syncBytes = 0;
        return true;
    }

    @Override
    public final void createTracks(TrackContainer output, TrackIdGenerator idGenerator) {
        // Advances the id generator before reading its format id and track id.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.trackOutput = output.track(idGenerator.trackId, 1);
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void packetStarted(int flags, long packetTimeUs) {
        // Packets without a timestamp keep the running clock from earlier frames.
        if (packetTimeUs != -9223372036854775807L) {
            this.timeUs = packetTimeUs;
        }
    }

    @Override
    public final void seek() {
        // Discards any partial sync, header or frame and forgets the clock until the next timed
        // packet. The Format already sent is kept.
        this.state = 0;
        this.bytesRead = 0;
        this.syncBytes = 0;
        this.timeUs = -9223372036854775807L;
    }
}
