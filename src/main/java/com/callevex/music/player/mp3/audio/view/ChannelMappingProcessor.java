/*
 * Rebuilds audio frames of two-byte samples by copying input channels in the order listed in
 * channelMap. onConfigure checks the map against the input format and reports a new format only
 * when the map changes the output. onFlush copies the configured map into pendingChannelMap, which
 * queueInput reads, so a flush must come after configuration and before any input is queued.
 * onReset clears both maps.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMappingProcessor extends BaseAudioProcessor {
    public int[] channelMap;
    public int[] pendingChannelMap;

    @Override
    public final FormatSpec onConfigure(FormatSpec inputAudioFormat) throws UnhandledFormatException {
        int[] iArr = this.channelMap;
        if (iArr == null) {
            return FormatSpec.NOT_SET;
        }
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        // Starts true when the map length differs from the input channel count; the loop also sets
        // it for any reordering, e.g. map {1,0} on stereo input.
        boolean z = iArr.length != inputAudioFormat.channelCount;
        int i = 0;
        while (i < iArr.length) {
            int i2 = iArr[i];
            // Each index must name an existing input channel, otherwise the format is rejected.
            if (i2 >= inputAudioFormat.channelCount) {
                throw new UnhandledFormatException(inputAudioFormat);
            }
            z |= i2 != i;
            i++;
        }
        // An identity map, e.g. {0,1} on two channels, needs no work, so NOT_SET is returned.
        return !z ? FormatSpec.NOT_SET : new FormatSpec(inputAudioFormat.sampleRate, iArr.length, 2);
    }

    @Override
    public final void onFlush() {
        this.pendingChannelMap = this.channelMap;
    }

    @Override
    public final void onReset() {
        this.pendingChannelMap = null;
        this.channelMap = null;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int[] iArr = this.pendingChannelMap;
        // Throws if no flush has copied the map since configuration.
        Objects.requireNonNull(iArr);
        int iPosition = inputBuffer.position();
        int iLimit = inputBuffer.limit();
        // Output size is frame count times output frame size: 400 input bytes at 4 bytes per
        // stereo frame is 100 frames, and mapping to one channel gives 200 bytes.
        ByteBuffer byteBufferReplaceOutputBuffer = replaceOutputBuffer(
                (iLimit - iPosition) / this.inputAudioFormat.bytesPerFrame * this.outputAudioFormat.bytesPerFrame);
        while (iPosition < iLimit) {
            for (int i2 : iArr) {
                // Absolute reads leave the input position unmoved; each sample takes two bytes, so
                // the channel index is doubled to find its offset.
                byteBufferReplaceOutputBuffer.putShort(inputBuffer.getShort(iPosition + (i2 * 2)));
            }
            iPosition += this.inputAudioFormat.bytesPerFrame;
        }
        // Marks all input consumed, since the absolute reads did not advance the position.
        inputBuffer.position(iLimit);
        byteBufferReplaceOutputBuffer.flip();
    }
}
