/*
 * Reassembles Ogg packets from pages. Each readPacket call fills packetBuffer with one packet,
 * reading new page headers as needed and joining segments whose lacing values carry on across
 * pages. segmentStart holds the next unread lacing index on the current page, or -1 when a new
 * page must be read.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
   public final OggPageHeader pageHeader = new OggPageHeader();
   public final ByteBuffer2 packetBuffer = new ByteBuffer2(new byte[65025], 0);
   public boolean partialPacket;
   public int segmentStart = -1;
   public int lacingIndex;

   /**
    * Sums lacing values from lacingStart until a value under 255 ends the packet or the page runs
    * out, leaving the number of entries used in lacingIndex: laces 255, 255, 10 give 520 and 3.
    */
   public final int computePacketSize(int lacingStart) {
      int length = 0;
      this.lacingIndex = 0;

      while(this.lacingIndex + lacingStart < this.pageHeader.pageSegmentCount) {
         int lacingValue = this.pageHeader.laces[lacingStart + this.lacingIndex++];
         length += lacingValue;
         if (lacingValue != 255) {
            return length;
         }
      }

      return length;
   }

   public final boolean readPacket(ExtractorInput input) throws IOException {
      Assertions.t(input != null);
      // A packet completed by the last call is dropped before reading the next one.
      if (this.partialPacket) {
         this.partialPacket = false;
         this.packetBuffer.reset(0);
      }

      while(!this.partialPacket) {
         if (this.segmentStart < 0) {
            if (!this.pageHeader.skipToNextOggPage(input, -1L) || !this.pageHeader.populate(input, true)) {
               return false;
            }

            int segmentStartPos = this.pageHeader.headerSize;
            int firstSegment;
            // A continued-packet page met with an empty buffer starts mid-packet, so that leading
            // data is skipped along with the header.
            if ((this.pageHeader.type & 1) == 1 && this.packetBuffer.limit == 0) {
               segmentStartPos += this.computePacketSize(0);
               firstSegment = this.lacingIndex;
            } else {
               firstSegment = 0;
            }

            try {
               input.skipFully(segmentStartPos);
            } catch (EOFException e) {
               return false;
            }

            this.segmentStart = firstSegment;
         }

         int size = this.computePacketSize(this.segmentStart);
         int segmentEnd = this.segmentStart + this.lacingIndex;
         if (size > 0) {
            this.packetBuffer.ensureCapacity(this.packetBuffer.limit + size);

            try {
               input.readFully(this.packetBuffer.data, this.packetBuffer.limit, size, false);
            } catch (EOFException e) {
               return false;
            }

            this.packetBuffer.setLimit(this.packetBuffer.limit + size);
            // A last lacing value of 255 means the packet goes on past this point, so the loop
            // keeps reading.
            this.partialPacket = this.pageHeader.laces[segmentEnd - 1] != 255;
         }

         if (segmentEnd == this.pageHeader.pageSegmentCount) {
            segmentEnd = -1;
         }

         this.segmentStart = segmentEnd;
      }

      return true;
   }
}
