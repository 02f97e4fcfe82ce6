/*
 * Converts 24-bit and 32-bit integer PCM into 32-bit float PCM. configure accepts those two
 * encodings plus float, and reports float output for integer input and NOT_SET for float input.
 * queueInput converts each sample by placing its bytes in the top of an int and scaling, then
 * writes the float bits into the buffer from replaceOutputBuffer and flips it for reading.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    /**
     * Bit pattern of NaN, compared against each converted sample so that a NaN is written as 0.0f.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public AudioFormat configure(AudioFormat af) throws UnhandledFormatException {
        int encoding = af.encoding;
        // 536870912: 24-bit PCM, 805306368: 32-bit PCM, 4: float PCM
        if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
            throw new UnhandledFormatException(af);
        }
        // Integer input keeps its rate and channels but becomes encoding 4; float input yields
        // NOT_SET.
        return encoding != 4 ? new AudioFormat(af.sampleRate, af.channelCount, 4)
                : AudioFormat.NOT_SET;
    }

    /**
     * Equals 1 / 2^31, so Integer.MIN_VALUE maps to -1.0 and Integer.MAX_VALUE to just under 1.0.
     */
    private static final double FLOAT_32BIT_SCALE = 4.656612875245797e-10;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;

        ByteBuffer buffer;
        int numSamples;
        switch (inputAudioFormat.encoding) {
            case 536870912:
                // Each 3-byte sample grows to 4 output bytes, so 300 input bytes give 100 samples
                // and 400 output bytes.
                numSamples = size / 3;
                buffer = replaceOutputBuffer(numSamples * 4);
                for (int i = position; i < limit; i += 3) {
                    // Little-endian 24-bit sample shifted into the top three bytes, so its sign
                    // lands in bit 31. Bytes 00 00 80 give 0x80000000, which maps to -1.0.
                    int pcm32BitInteger =
                            ((inputBuffer.get(i) & 0xFF) << 8)
                                    | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                                    | ((inputBuffer.get(i + 2) & 0xFF) << 24);
                    float floatValue = (float) (pcm32BitInteger * FLOAT_32BIT_SCALE);
                    int floatBits = Float.floatToIntBits(floatValue);
                    if (floatBits == NAN_BITS) {
                        floatBits = Float.floatToIntBits(0f);
                    }
                    buffer.putInt(floatBits);
                }
                break;
            case 805306368:
                // 32-bit input keeps the same byte count on output.
                buffer = replaceOutputBuffer(size);
                for (int i = position; i < limit; i += 4) {
                    // Assembles a little-endian 32-bit sample; it is then scaled exactly like the
                    // 24-bit case.
                    int pcm32BitInteger =
                            (inputBuffer.get(i) & 0xFF)
                                    | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                                    | ((inputBuffer.get(i + 2) & 0xFF) << 16)
                                    | ((inputBuffer.get(i + 3) & 0xFF) << 24);
                    float floatValue = (float) (pcm32BitInteger * FLOAT_32BIT_SCALE);
                    int floatBits = Float.floatToIntBits(floatValue);
                    if (floatBits == NAN_BITS) {
                        floatBits = Float.floatToIntBits(0f);
                    }
                    buffer.putInt(floatBits);
                }
                break;
            default:
                // Float input (encoding 4) and any other encoding throw here.
                throw new IllegalStateException();
        }

        // Marks the whole input as consumed before the output is flipped for reading.
        inputBuffer.position(inputBuffer.limit());
        buffer.flip();
    }
}
