/*
 * Decodes a 32-bit MPEG audio frame header into its fields and the frame size in bytes.
 * parseHeader returns false for an invalid header and writes no field before all checks pass.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;

public final class FrameHeader {
    public int version;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;
    public Serializable mimeType;

    public boolean parseHeader(int mp3FrameHeader) {
        // The top 11 bits, the frame sync, must all be set; -2097152 equals ~0x1fffff.
        if ((mp3FrameHeader & ~0x1fffff) != -2097152) {
            return false;
        }
        // 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5; 1 is reserved.
        int version = (mp3FrameHeader >>> 19) & 3;
        if (version == 1) {
            return false;
        }
        // 3 is Layer I, 2 Layer II, 1 Layer III; 0 is reserved.
        int layer = (mp3FrameHeader >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (mp3FrameHeader >>> 12) & 15;
        // Rejecting 0 and 15 keeps bitrateIndex - 1 within 0..13 for the tables below.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int samplingRateIndex = (mp3FrameHeader >>> 10) & 3;
        if (samplingRateIndex == 3) {
            return false;
        }
        this.version = version;
        this.mimeType = PackageUtils.mimeTypeByLayer[3 - layer];
        int sampleRate = PackageUtils.samplingRateV1[samplingRateIndex];
        this.sampleRate = sampleRate;
        // The table holds MPEG-1 rates; MPEG-2 halves and MPEG-2.5 quarters them.
        if (version == 2) {
            this.sampleRate = sampleRate / 2;
        } else if (version == 0) {
            this.sampleRate = sampleRate / 4;
        }
        int padding = (mp3FrameHeader >>> 9) & 1;
        int samplesPerFrame = 1152;
        if (layer != 1) {
            if (layer != 2) {
                if (layer != 3) {
                    throw new IllegalArgumentException();
                }
                samplesPerFrame = 384;
            }
        } else if (version != 3) {
            samplesPerFrame = 576;
        }
        this.samplesPerFrame = samplesPerFrame;
        if (layer == 3) {
            int bitrate = version == 3 ? PackageUtils.bitrateV1L1[bitrateIndex - 1] : PackageUtils.bitrateV2L1[bitrateIndex - 1];
            this.bitrate = bitrate;
            this.frameSize = (((bitrate * 12) / this.sampleRate) + padding) * 4;
        } else if (version == 3) {
            this.bitrate = layer == 2 ? PackageUtils.bitrateV1L2[bitrateIndex - 1] : PackageUtils.bitrateV1L3[bitrateIndex - 1];
            // E.g. bitrate 128000 at 44100 Hz without padding: 128000 * 144 / 44100 = 417.
            this.frameSize = padding + ((this.bitrate * 144) / this.sampleRate);
        } else {
            this.bitrate = PackageUtils.bitrateV2[bitrateIndex - 1];
            this.frameSize = padding + (((layer == 1 ? 72 : 144) * this.bitrate) / this.sampleRate);
        }
        // Channel mode 3 is single channel.
        this.channels = ((mp3FrameHeader >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
