/*
 * Loads one media chunk by feeding a data source to an extractor, and can resume after an
 * interruption. loadPosition records how many bytes past the spec's start have been consumed, and
 * the next load opens a subrange from there. cancelLoad sets a volatile flag that the read loop
 * checks before each read.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

public final class ExtractorChunkLoader extends LoadableChunk {
   public AdIds chunkOutput;
   public long loadPosition;
   public volatile boolean cancelled;
   public final ExtractorHolder chunkExtractor;

   public ExtractorChunkLoader(StreamDataSource dataSource, StreamDataSpec dataSpec, Format format, int selectionReason, Object selectionData, ExtractorHolder chunkExtractor) {
      super(dataSource, dataSpec, 2, format, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L);
      this.chunkExtractor = chunkExtractor;
   }

   @Override
   public void cancelLoad() {
      this.cancelled = true;
   }

   @Override
   public void load() throws IOException {
      // The extractor is initialised only when nothing has been read yet, so a resumed load keeps
      // its parsing state.
      if (this.loadPosition == 0L) {
         this.chunkExtractor.init(this.chunkOutput, -9223372036854775807L, -9223372036854775807L);
      }

      try {
         // Opens only the part of the spec that has not been consumed yet.
         StreamDataSpec remainingSpec = this.dataSpec.subrange(this.loadPosition);
         CountingSource source = this.dataSource;
         InputReader input = new InputReader(source, remainingSpec.position, source.open(remainingSpec));

         try {
            // keep reading while the extractor asks for more input
            while (!this.cancelled) {
               ExtractorHolder extractorHolder = this.chunkExtractor;
               int result = extractorHolder.extractor.read(input, ExtractorHolder.positionHolder);
               // A read result of 1 is rejected; 0 means keep reading, and any other value ends
               // the loop.
               Preconditions2.checkState(result != 1);
               if (result != 0) {
                  break;
               }
            }
         } finally {
            // Kept in finally so progress is saved even when a read throws; input at 5000 with the
            // spec starting at 1000 stores 4000.
            this.loadPosition = input.position - this.dataSpec.position;
         }
      } finally {
         // The data source is closed on every exit, including failures.
         BuildInfo.closeQuietly(this.dataSource);
      }
   }
}
