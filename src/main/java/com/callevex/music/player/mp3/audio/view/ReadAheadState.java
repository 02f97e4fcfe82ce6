/*
 * Holds one pending read-ahead offset. A negative savedOffset means the slot is free. canLoad
 * claims it and lowers opts.minOffset if needed. For example, offset 5 with minOffset 8 gives
 * minOffset 5. createContinuations hands back continuations for the saved offset and frees the
 * slot.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class ReadAheadState extends ChunkSource {
   public long savedOffset;
   public SuspendedContinuation pendingNode;

   @Override
   public final boolean canLoad(ContinuationState state) {
      LoadOpts opts = (LoadOpts)state;
      long saved = this.savedOffset;
      boolean allocated = false;
      if (saved < 0L) {
         long offset = opts.offset;
         if (offset < opts.minOffset) {
            opts.minOffset = offset;
         }

         this.savedOffset = offset;
         // It returns true only when the slot was free, so a second claim fails until
         // createContinuations resets it.
         allocated = true;
      }

      return allocated;
   }

   @Override
   public final Continuation[] createContinuations(ContinuationState state) {
      LoadOpts opts = (LoadOpts)state;
      long saved = this.savedOffset;
      this.savedOffset = -1L;
      this.pendingNode = null;
      return opts.continuationsAt(saved);
   }
}
