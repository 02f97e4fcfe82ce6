/*
 * Multipurpose holder whose payload and index change meaning with the role chosen at construction.
 * The roles are a growable long array with its size, a growable char buffer with its length, a
 * scratch ByteBuffer2 for variable-length integers, a bitmap compress format with quality, a
 * lazily loaded codec list, a loader holder with a track position, caption formats with flag bits,
 * and a list with a cursor. Most methods cast payload to the type their role expects, so using one
 * on a payload of another type fails with ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.exoplayer2.Format;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TrackBuffer implements I10, StreamSource, CodecList {
    /**
     * Selects the role; only the single-int constructor switches on it, and toString checks it for
     * 4.
     */
    public final int kind;
    /**
     * Holds long[], char[], ByteBuffer2, Bitmap.CompressFormat, MediaCodecInfo[], LoaderHolder,
     * List or ArrayList depending on the role, and is cast by each method that reads it.
     */
    public Object payload;
    /**
     * Shared counter that means element count, char length, quality, flag bits, track position,
     * codec list kind, cursor or bytes consumed, depending on the role.
     */
    public int index;

    /**
     * Sets payload and index directly, leaving their interpretation to whichever methods are used
     * with this instance.
     */
    public TrackBuffer(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Kind 6 starts an empty long array with room for 32 and kind 10 an 8-byte scratch buffer,
     * kinds 3 and 4 leave payload null, and any other kind compresses as JPEG at quality 100.
     */
    public TrackBuffer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.index = 0;
                return;
            case 4:
                return;
            case 6:
                this.payload = new long[32];
                return;
            case 10:
                this.payload = new ByteBuffer2(8);
                return;
            default:
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.payload = format;
                this.index = 100;
                return;
        }
    }

    /**
     * Kind 2 keeps i as the bit set tested by hasFlag and list as the default caption formats
     * returned by parseCaptions.
     */
    public TrackBuffer(int i, List list) {
        this.kind = 2;
        this.index = i;
        this.payload = list;
    }

    /**
     * Kind 8 walks the list with index as a cursor that starts at 0 and moves only through
     * advance.
     */
    public TrackBuffer(ArrayList arrayList) {
        this.kind = 8;
        this.payload = arrayList;
    }

    /**
     * Kind 7 records only whether either argument is true, as index 1 or 0.
     */
    public TrackBuffer(boolean first, boolean second) {
        this.kind = 7;
        this.index = (first || second) ? 1 : 0;
    }

    /**
     * Writes at position index and doubles capacity when the array is full; starting from 32
     * slots, the 33rd append grows the array to 64.
     */
    public void appendLong(long value) {
        int length = this.index;
        long[] values = (long[]) this.payload;
        if (length == values.length) {
            this.payload = Arrays.copyOf(values, length * 2);
        }
        ((long[]) this.payload)[this.index++] = value;
    }

    /**
     * Reads from the sample queue of the loader at position index in the holder's loaders list,
     * telling it whether that loader has finished.
     */
    @Override
    public int readData(AdUnit adUnit, SegmentBase segmentBase, int flags) {
        RtspMediaPeriodLoader loader = (RtspMediaPeriodLoader) ((LoaderHolder) this.payload).loaders.get(this.index);
        return loader.sampleQueue.read(adUnit, segmentBase, flags, loader.finished);
    }

    @Override
    public boolean hasFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    /**
     * Picks a reader for stream type i: 2 MPEG-2 video, 3 and 4 MPEG audio, 21 and 89 auxiliary,
     * 27 AVC, 36 HEVC, 138 DTS, 129 and 135 Dolby with 0, 172 Dolby with 1, 257 and 134 section
     * readers, and 15, 16 and 17 their own readers. Any unlisted type returns null.
     */
    public StreamTypeReader createTrackExtractor(int i, ConverterRegistry info) {
        if (i != 2) {
            String language = (String) info.language;
            if (i != 3 && i != 4) {
                if (i != 21) {
                    StreamTypeReader datumReader = null;
                    if (i != 27) {
                        if (i != 36) {
                            if (i != 89) {
                                l1: {
                                    if (i != 138) {
                                        if (i != 172) {
                                            if (i != 257) {
                                                if (i != 129) {
                                                    if (i == 130) {
                                                        // Type 130 is read as DTS only when flag 64 is set;
                                                        // otherwise it is dropped with null.
                                                        if (!hasFlag(64)) {
                                                            return null;
                                                        }
                                                        break l1;
                                                    }
                                                    if (i == 134) {
                                                        // Type 134 gets an SCTE-35 section reader unless
                                                        // flag 16 is set, in which case it returns null.
                                                        return !hasFlag(16) ? new SectionStreamReader(new ConverterRegistry("application/x-scte35", 19)) : datumReader;
                                                    }
                                                    if (i != 135) {
                                                        switch (i) {
                                                            case 15:
                                                                // Types 15 and 17 return null when flag 2 is set.
                                                                return !hasFlag(2) ? new PesStreamReader(new P3(false, language)) : datumReader;
                                                            case 16:
                                                                // Caption formats come from parseCaptions, which
                                                                // reads descriptor bytes from info.data unless flag
                                                                // 32 is set.
                                                                return new PesStreamReader(new VideoReader(new E50(parseCaptions(info), 1)));
                                                            case 17:
                                                                return !hasFlag(2) ? new PesStreamReader(new tH(language)) : datumReader;
                                                            default:
                                                                return null;
                                                        }
                                                    }
                                                }
                                                return new PesStreamReader(new DolbyStreamReader(language, 0));
                                            }
                                            return new SectionStreamReader(new ConverterRegistry("application/vnd.dvb.ait", 19));
                                        }
                                        return new PesStreamReader(new DolbyStreamReader(language, 1));
                                    }
                                }
                                return new PesStreamReader(new DtsStreamReader(language));
                            }
                            return new PesStreamReader(new AuxStreamReader((List) info.initData));
                        }
                        return new PesStreamReader(new HevcStreamReader(new E50(parseCaptions(info), 0)));
                    }
                    // Type 27 returns null when flag 4 is set; flags 1 and 8 are passed on to the
                    // AVC reader.
                    return !hasFlag(4) ? new PesStreamReader(new AvcStreamReader(new E50(parseCaptions(info), 0), hasFlag(1), hasFlag(8))) : datumReader;
                }
                return new PesStreamReader(new AuxStreamReader());
            }
            return new PesStreamReader(new MpegAudioStreamReader(language));
        }
        return new PesStreamReader(new Mpeg2VideoStreamReader(new E50(parseCaptions(info), 1)));
    }

    /**
     * Grows the char buffer whenever size plus extra reaches or exceeds its length, to the larger
     * of that sum and double the size. With size 10 and a 12-char array, 3 extra grows it to 20
     * and 15 extra grows it to 25; an exact fit also grows.
     */
    public void ensureCapacity(int size, int extra) {
        int newSize = size + extra;
        char[] chars = (char[]) this.payload;
        if (chars.length <= newSize) {
            int doubledSize = size * 2;
            if (newSize < doubledSize) {
                newSize = doubledSize;
            }
            char[] copyOf = Arrays.copyOf(chars, newSize);
            this.payload = copyOf;
        }
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * Locks this instance while incrementing, so concurrent advances each count.
     */
    synchronized public void advance() {
        ++this.index;
    }

    /**
     * Loads the codec infos on first use with index as the MediaCodecList kind, where 0 means
     * regular codecs and 1 all codecs, then caches them in payload.
     */
    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        // Shares the lazy load with getCodecCount, so either may run first; an out-of-range i
        // throws ArrayIndexOutOfBoundsException.
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[i];
    }

    public long getLong(int i) {
        // Checks against the logical size in index, not the array length, so spare slots beyond
        // the appended values are rejected.
        if (i < 0 || i >= this.index) {
            int length = this.index;
            throw new IndexOutOfBoundsException(new StringBuilder(46).append("Invalid index ").append(i).append(", size is ").append(length).toString());
        }
        return ((long[]) this.payload)[i];
    }

    /**
     * Returns the list given at construction when flag 32 is set. Otherwise it walks tag-length
     * descriptors in info.data, and each tag 134 replaces the result with the caption formats it
     * declares, so the last one wins and the default survives when none appears.
     */
    public List parseCaptions(ConverterRegistry info) {
        boolean hasFlag = hasFlag(32);
        List list = (List) this.payload;
        if (hasFlag) {
            return list;
        }
        ByteBuffer2 buffer = new ByteBuffer2((byte[]) info.data);
        while (buffer.bytesLeft() > 0) {
            int tag = buffer.readUnsignedByte();
            // Position marks the end of this descriptor's body, one length byte past the current
            // offset plus that length.
            int position = buffer.readUnsignedByte() + buffer.position;
            if (tag == 134) {
                ArrayList formats = new ArrayList();
                // Only the low five bits give the service count, so at most 31 formats come from
                // one descriptor.
                int count = buffer.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = buffer.readString(3, CharsetConstants.LANGUAGE_CHARSET);
                    int flags = buffer.readUnsignedByte();
                    boolean digital = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    // Bit 7 set marks CEA-708, with the channel in the low six bits, so flags 0x85
                    // gives channel 5; a clear bit means CEA-608 on channel 1.
                    if (digital) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    // For 708 services, bit 6 of this options byte becomes the single init byte 1
                    // or 0; the following byte is skipped.
                    byte options = (byte) buffer.readUnsignedByte();
                    buffer.skipBytes(1);
                    List initData = digital ? Collections.singletonList((options & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatSpec spec = new FormatSpec();
                    spec.mimeType = mimeType;
                    spec.language = language;
                    spec.channel = channel;
                    spec.initData = initData;
                    formats.add(new Format(spec));
                }
                list = formats;
            }
            // Jumping to the end position skips any unread bytes, including whole descriptors with
            // tags other than 134.
            buffer.setPosition(position);
        }
        return list;
    }

    @Override
    public boolean isReady() {
        // Asks the same indexed loader's sample queue as readData, passing its finished flag.
        RtspMediaPeriodLoader loader = (RtspMediaPeriodLoader) ((LoaderHolder) this.payload).loaders.get(this.index);
        return loader.sampleQueue.isReady(loader.finished);
    }

    public boolean hasRemaining() {
        // True while the cursor is below the list size; with 3 items, cursor values 0 to 2 still
        // have an item.
        return this.index < ((ArrayList) this.payload).size();
    }

    /**
     * Tests bits of index, and any shared bit counts: with index 6, hasFlag(2) and hasFlag(3) are
     * true but hasFlag(1) is false.
     */
    public boolean hasFlag(int flag) {
        return (flag & this.index) != 0;
    }

    /**
     * The highest set bit of the first byte marks the length: each zero bit above it adds one
     * extra byte. The marker is cleared and the extra bytes are appended big-endian, so 0x40 0x05
     * gives one extra byte and value 5. The 8-byte scratch fits the longest form of one marker
     * byte plus seven.
     */
    public long readUnsignedVarint(jl input) throws IOException {
        ByteBuffer2 buffer = (ByteBuffer2) this.payload;
        input.peekFully(buffer.data, 0, 1, false);
        int first = buffer.data[0] & 0xFF;
        // A zero first byte has no marker bit, so no length can be derived; Long.MIN_VALUE is
        // returned and index is left unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = first & (~mask);
        input.peekFully(buffer.data, 1, extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            value = (value << 8) + (buffer.data[i + 1] & 0xFF);
        }
        // Index accumulates the byte length of each value read; the 0x40 0x05 example adds 2.
        this.index += extraBytes + 1;
        return (long) value;
    }

    /**
     * Returns the char array to the shared pool only if the pool's byte total stays under its
     * maximum, updating the total under the pool's lock; an array that would reach the limit is
     * simply dropped.
     */
    public void recycleBuffer() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] array = (char[]) this.payload;
        synchronized (pool) {
            int size = CharArrayPool.totalBytes;
            if (array.length + size < CharArrayPool.maxBytes) {
                CharArrayPool.totalBytes = size + array.length;
                CharArrayPool.buffers.addLast(array);
            }
        }
    }

    @Override
    public void maybeThrowError() {
        // The try/catch only routes the holder's pending load error into rethrow, which throws it
        // unchanged, so nothing is thrown when no error is stored.
        try {
            LoadError error = ((LoaderHolder) this.payload).loadError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the text after the used chars and advances index by its length; empty text returns
     * before the buffer is touched.
     */
    public void appendString(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.index, length);
        char[] chars = (char[]) this.payload;
        int i = this.index;
        text.getChars(0, text.length(), chars, i);
        this.index += length;
    }

    @Override
    public A10 compressBitmap(A10 bitmapResource, TU options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress((Bitmap.CompressFormat) this.payload, (int) this.index, byteArrayOutputStream);
        bitmapResource.recycle();
        return new ByteResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return new String((char[]) this.payload, 0, this.index);
            default:
                return super.toString();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
