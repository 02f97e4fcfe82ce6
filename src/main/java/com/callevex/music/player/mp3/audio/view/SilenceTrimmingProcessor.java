/*
 * Drops trimStartFrames frames from the start of the input and holds back the last trimEndFrames
 * frames, adding dropped frames to trimmedFrames. onConfigure marks the processor active, and the
 * next onFlush sizes the skip count and the held-back buffer from bytesPerFrame. queueInput then
 * skips leading bytes, outputs older bytes and keeps the newest ones in recentBytes. At end of
 * stream the held bytes are dropped if still active, or else emitted by getOutput once the base
 * processor has ended.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmingProcessor extends BaseAudioProcessor {
   public long trimmedFrames;
   public byte[] recentBytes;
   public int trimEndFrames;
   public int recentByteCount;
   public boolean active;
   public int trimStartFrames;
   public int bytesToSkip;

   @Override
   public final FormatSpec onConfigure(FormatSpec inputAudioFormat) throws UnhandledFormatException {
      int encoding = inputAudioFormat.encoding;
      // Only encoding 2 is accepted; any other encoding throws UnhandledFormatException.
      if (encoding == 2) {
         this.active = true;
         // With both trim counts zero the processor still becomes active, but it returns
         // FormatSpec.NOT_SET instead of the input format.
         if (this.trimStartFrames != 0 || this.trimEndFrames != 0) {
            return inputAudioFormat;
         }
      } else {
         throw new UnhandledFormatException(inputAudioFormat);
      }
      return FormatSpec.NOT_SET;
   }

   @Override
   public final void onFlush() {
      // Sizes are recomputed only on the first flush after a configure. With bytesPerFrame 4,
      // trimStartFrames 100 and trimEndFrames 50, this gives 400 bytes to skip and a 200-byte end
      // buffer.
      if (this.active) {
         this.active = false;
         int endBufferSize = this.trimEndFrames * inputAudioFormat.bytesPerFrame;
         this.recentBytes = new byte[endBufferSize];
         this.bytesToSkip = this.trimStartFrames * inputAudioFormat.bytesPerFrame;
      }
      // Held bytes are discarded on every flush, active or not.
      this.recentByteCount = 0;
   }

   @Override
   public final void onQueueEndOfStream() {
      if (this.active) {
         int pending = this.recentByteCount;
         // Held bytes are counted as trimmed frames and then dropped; 200 bytes at 4 bytes per
         // frame adds 50.
         if (pending > 0) {
            long frames = this.trimmedFrames;
            int bytesPerFrame = inputAudioFormat.bytesPerFrame;
            this.trimmedFrames = frames + (long)(pending / bytesPerFrame);
         }

         this.recentByteCount = 0;
      }
   }

   @Override
   public final void onReset() {
      byte[] emptyBytes = BuildInfo.EMPTY_BYTES;
      // Releases the end buffer by pointing at the shared empty array.
      this.recentBytes = emptyBytes;
   }

   @Override
   public final ByteBuffer getOutput() {
      // After the base processor ends, any held bytes are emitted once as a final buffer, and the
      // count is zeroed so isEnded can return true.
      if (super.isEnded()) {
         int pending = this.recentByteCount;
         if (pending > 0) {
            ByteBuffer output = this.replaceOutputBuffer(pending);
            byte[] bytes = this.recentBytes;
            int count = this.recentByteCount;
            ((Buffer)output.put(bytes, 0, count)).flip();
            this.recentByteCount = 0;
         }
      }

      return super.getOutput();
   }

   @Override
   public final boolean isEnded() {
      // Reports ended only after the held bytes have also been emitted.
      return super.isEnded() && this.recentByteCount == 0;
   }

   @Override
   public final void queueInput(ByteBuffer byteBuffer) {
      int position = byteBuffer.position();
      int limit = byteBuffer.limit();
      int remaining = limit - position;
      if (remaining != 0) {
         // At most bytesToSkip bytes are skipped from this buffer. With 1000 bytes remaining, 400
         // to skip and 4 bytes per frame, 400 bytes are skipped, trimmedFrames grows by 100 and
         // the position advances by 400.
         int skipped = Math.min(remaining, this.bytesToSkip);
         long frames = this.trimmedFrames;
         int bytesPerFrame = inputAudioFormat.bytesPerFrame;
         frames += (long)(skipped / bytesPerFrame);
         this.trimmedFrames = frames;
         this.bytesToSkip -= skipped;
         ((Buffer)byteBuffer).position(position + skipped);
         // If skipping is not finished, the whole buffer was consumed, so there is nothing left to
         // output.
         if (this.bytesToSkip <= 0) {
            int inputLeft = remaining - skipped;
            // Hold back the last trimEndFrames worth of bytes; output everything older.
            int outputSize = this.recentByteCount + inputLeft - this.recentBytes.length;
            ByteBuffer output = this.replaceOutputBuffer(outputSize);
            int fromRecent = BuildInfo.clamp(outputSize, 0, this.recentByteCount);
            output.put(this.recentBytes, 0, fromRecent);
            int fromInput = BuildInfo.clamp(outputSize - fromRecent, 0, inputLeft);
            ((Buffer)byteBuffer).limit(byteBuffer.position() + fromInput);
            output.put(byteBuffer);
            ((Buffer)byteBuffer).limit(limit);
            int toKeep = inputLeft - fromInput;
            this.recentByteCount -= fromRecent;
            int kept = this.recentByteCount;
            byte[] bytes = this.recentBytes;
            // Moves the still-held bytes to the front of the array before appending new ones.
            System.arraycopy(bytes, fromRecent, bytes, 0, kept);
            byte[] destination = this.recentBytes;
            int offset = this.recentByteCount;
            byteBuffer.get(destination, offset, toKeep);
            // The new count equals the capacity, or less when input is short, so recentBytes never
            // overflows.
            this.recentByteCount += toKeep;
            ((Buffer)output).flip();
         }
      }
   }
}
