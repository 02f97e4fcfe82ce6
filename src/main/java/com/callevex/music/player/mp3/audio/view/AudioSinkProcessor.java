/*
 * Audio processor for 16-bit PCM that passes each input block through unchanged while building a
 * mono copy in which each frame is the average of its channels. When analyzer is set, the mono
 * bytes collect in srcBuffer. Whenever more than threshold bytes are held, 8192-byte chunks are
 * taken from its front and turned into 4096 floats in realPart. configure must run before
 * queueInput, since it sets inputFormat, threshold and srcBuffer. Each queueInput result is handed
 * out once by getOutput, and queueEndOfStream together with isEnded marks the end of the stream.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.AudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioSinkProcessor implements AudioProcessor {
    public boolean active;
    public boolean inputEnded;
    public int threshold;
    /**
     * Number of mono bytes held in srcBuffer, which is also srcBuffer's write position between
     * calls.
     */
    public int pendingBytes;
    public final byte[] chunk = new byte[8192];
    public AudioResampler analyzer;

    /**
     * One float per byte pair of chunk, so 4096 entries; imagPart is zeroed at the same indices,
     * and its last two entries are never written here.
     */
    public final float[] realPart = new float[8192 / 2];
    public final float[] imagPart = new float[(8192 / 2) + 2];

    public ByteBuffer srcBuffer;

    public AudioFormat inputFormat;

    /**
     * Passthrough copy of the latest input; queueEndOfStream sets it to EMPTY_BUFFER, which is
     * what isEnded tests.
     */
    public ByteBuffer pendingInput;

    public ByteBuffer scratch;

    public ByteBuffer outputBuffer;

    public AudioSinkProcessor() {
        ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;

        this.pendingInput = EMPTY_BUFFER;
        this.scratch = EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
    }

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) {
        try {
            // Only encoding 2 is accepted, matching the 16-bit getShort reads in queueInput.
            if (inputAudioFormat.encoding != 2) {
                throw new UnhandledFormatException(inputAudioFormat);
            }
            this.inputFormat = inputAudioFormat;
            int frameSize = AudioUtil.getPcmFrameSize(inputAudioFormat.encoding, inputAudioFormat.channelCount);
            this.active = true;
            int channelConfig = AudioUtil.getAudioTrackChannelConfig(inputAudioFormat.channelCount);
            int minBufSize = AudioTrack.getMinBufferSize(inputAudioFormat.sampleRate, channelConfig, inputAudioFormat.encoding);
            // Fails at once if AudioTrack rejects this rate, channel and encoding combination.
            Assertions.checkState(minBufSize != AudioTrack.ERROR_BAD_VALUE);
            int bufaudiotoffaudiotrack = minBufSize * 4;
            AudioFormat af2 = this.inputFormat;
            int sr = af2.sampleRate;

            int minBufferSize = (int) (250000L * sr / 1000000L) * frameSize;
            AudioFormat af = this.inputFormat;
            int sr2 = af.sampleRate;
            // The arguments are four times the AudioTrack minimum, the bytes for 250 ms of frames,
            // and the larger of the minimum and 750 ms of frames; the result is rounded down to
            // whole frames. At 44100 Hz stereo (frameSize 4), the 250 ms and 750 ms values are
            // 11025 * 4 = 44100 and 33075 * 4 = 132300 bytes.
            this.threshold = AudioUtil.constrainValue(bufaudiotoffaudiotrack, minBufferSize, (int) Math.max(minBufSize, 750000L * sr2 / 1000000L * frameSize)) / frameSize * frameSize;
            // Leaves 32768 bytes above threshold for mono data appended before the next chunks are
            // drained.
            ByteBuffer allocate = ByteBuffer.allocate(this.threshold + 32768);
            this.srcBuffer = allocate;
            return inputAudioFormat;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the UnhandledFormatException above, with its
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Each frame has 2 bytes per channel, so 400 bytes of stereo input give 100 frames, a
        // 400-byte pendingInput and a 200-byte mono scratch.
        int frameCount = (limit - position) / (2 * this.inputFormat.channelCount);

        int outputSize = 2 * frameCount;
        AudioFormat af = this.inputFormat;
        int bytesPerSample = 2;
        int pendingInputSize = frameCount * af.channelCount * bytesPerSample;
        int pendingInputSize2 = pendingInputSize;
        // Existing buffers are reused when big enough; otherwise they are replaced by larger
        // direct buffers in native order.
        if (this.pendingInput.capacity() < pendingInputSize2) {
            ByteBuffer allocate = ByteBuffer.allocateDirect(pendingInputSize2).order(ByteOrder.nativeOrder());
            this.pendingInput = allocate;
        } else {
            this.pendingInput.clear();
        }
        if (this.scratch.capacity() < outputSize) {
            ByteBuffer allocate2 = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
            this.scratch = allocate2;
        } else {
            this.scratch.clear();
        }
        int i = position;
        // Copy each frame through and write the mono average of its channels to scratch.
        while (i < limit) {
            AudioFormat af2 = this.inputFormat;
            int average = 0;
            int c = 0;
            while (c < af2.channelCount) {
                int shifted = c * 2;
                short value = inputBuffer.getShort(i + shifted);
                this.pendingInput.putShort(value);
                average += value;
                c++;
            }

            // Integer division truncates toward zero, so stereo samples 3 and -4 average to 0.
            this.scratch.putShort((short) (average / this.inputFormat.channelCount));
            AudioFormat af3 = this.inputFormat;
            i += af3.channelCount * bytesPerSample;
        }
        // Marks all of the input as consumed.
        inputBuffer.position(limit);
        ByteBuffer out3 = this.scratch;

        if (this.analyzer != null) {
            ByteBuffer sb = this.srcBuffer;
            // flip makes the mono shorts just written readable, so they can be appended at
            // srcBuffer's current position.
            out3.flip();
            int written = out3.remaining();
            sb.put(out3);
            this.pendingBytes += written;
            // Holds the first byte of a pair; chunk length is even, so this is null again after
            // each chunk.
            Byte pendingByte = null;
            while (this.pendingBytes > this.threshold) {
                ByteBuffer sb2 = this.srcBuffer;
                // Chunks are always read from the front of srcBuffer, where the oldest mono data
                // sits.
                sb2.position(0);
                ByteBuffer sb3 = this.srcBuffer;
                sb3.get(this.chunk, 0, 8192);
                int idx2 = 0;
                // Combine byte pairs into normalized samples.
                for (byte b : this.chunk) {
                    int z4 = idx2 + 1;
                    if (pendingByte == null) {
                        pendingByte = b;
                    } else {
                        byte other = pendingByte;
                        int h = idx2 / 2;
                        // 16129 is 127 * 127. For bytes 1 then 2 the value is (127 + 2) / 16129,
                        // about 0.008, and h = 1 / 2 = 0 puts it in the first slot.
                        float v = ((float) other * 127 + b) / 16129;
                        this.realPart[h] = v;
                        this.imagPart[h] = 0.0f;
                        pendingByte = null;
                    }
                    idx2 = z4;
                }
                ByteBuffer sb4 = this.srcBuffer;
                sb4.position(8192);
                ByteBuffer sb5 = this.srcBuffer;
                // compact shifts the unread bytes to the front but sets the position from the
                // buffer's limit rather than from pendingBytes, so the position is reset below to
                // where valid data ends.
                sb5.compact();
                this.pendingBytes -= 8192;
                ByteBuffer sb6 = this.srcBuffer;
                sb6.position(this.pendingBytes);
            }
        }
        // The flipped passthrough becomes the output; an earlier output that was never read is
        // replaced.
        this.pendingInput.flip();
        this.outputBuffer = this.pendingInput;
    }

    @Override
    public void queueEndOfStream() {
        this.inputEnded = true;
        ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;
        this.pendingInput = EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        // Each output buffer is returned once; later calls get EMPTY_BUFFER until the next
        // queueInput.
        ByteBuffer outputBuffer = this.outputBuffer;
        ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        // Becomes true after queueEndOfStream and stays true until queueInput or flush runs.
        return this.inputEnded && this.pendingInput == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public void flush() {
        // Clears the output and the end-of-stream flag but keeps srcBuffer, pendingBytes and the
        // format.
        ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public void reset() {
        flush();
        ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;
        this.pendingInput = EMPTY_BUFFER;
        // The format fields become -1, so configure must run again before queueInput.
        this.inputFormat = new AudioFormat(-1, -1, -1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
