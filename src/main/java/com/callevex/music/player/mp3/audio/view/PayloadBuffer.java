/*
 * Collects payload bytes for one stream id. start activates the buffer only when the id matches
 * and sets writing to begin after a 3-byte prefix; append copies bytes in while active; discard
 * trims trailing padding and closes the unit.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class PayloadBuffer {
   public final int streamId;
   public byte[] buffer;
   public boolean active;
   public int writePosition;
   public boolean discarded;

   public PayloadBuffer(int streamId) {
      this.streamId = streamId;
      this.buffer = new byte[131];
      // The first three bytes keep the 0, 0, 1 pattern set here, and writes begin at index 3, so
      // they are never overwritten.
      this.buffer[2] = 1;
   }

   public final void reset() {
      this.active = false;
      this.discarded = false;
   }

   public final void start(int streamId) {
      Assertions.t(!this.active);
      this.active = streamId == this.streamId;
      if (this.active) {
         this.writePosition = 3;
         this.discarded = false;
      }

   }

   public final void append(byte[] pesBuffer, int offset, int limit) {
      if (this.active) {
         int readLength = limit - offset;
         if (this.buffer.length < this.writePosition + readLength) {
            // Growth doubles the needed size: writing 200 bytes at position 3 into 131 bytes gives
            // a new length of 406.
            this.buffer = Arrays.copyOf(this.buffer, (this.writePosition + readLength) * 2);
         }

         System.arraycopy(pesBuffer, offset, this.buffer, this.writePosition, readLength);
         this.writePosition += readLength;
      }

   }

   public final boolean discard(int discardPadding) {
      if (!this.active) {
         return false;
      } else {
         this.writePosition -= discardPadding;
         this.active = false;
         this.discarded = true;
         return true;
      }
   }
}
