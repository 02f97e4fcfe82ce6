/*
 * Response body backed by a stored snapshot. Its length and type come from header strings kept at
 * construction, and its content comes from the snapshot's segment at index 1 wrapped in a buffered
 * source.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.regex.Pattern;

public final class ResponseBodyImpl extends ResponseBodyBase {
   public final String rawContentLength;
   public final ResponseSource mediaType;
   /**
    * Holds the raw content-type text; contentType parses it on every call, with no caching.
    */
   public final String BufferedSourceHolder;
   public final BufferedSourceWrapper bodySource;

   public ResponseBodyImpl(ResponseSource snapshot, String contentType, String contentLength) {
      this.mediaType = snapshot;
      this.BufferedSourceHolder = contentType;
      this.rawContentLength = contentLength;
      // The snapshot needs at least two segments, or List.get throws.
      this.bodySource = PackageUtils.wrap(new BufferedSourceImpl((ResponseSegment)snapshot.segments.get(1), this));
   }

   @Override
   public final long contentLength() {
      // A missing or non-numeric header gives -1. For example "1024" returns 1024, while "12kb"
      // fails to parse and returns -1.
      String lengthText = this.rawContentLength;
      long length = -1L;
      if (lengthText != null) {
         byte[] emptyBytes = IoUtils.EMPTY_BYTES;

         try {
            length = Long.parseLong(lengthText);
            return length;
         } catch (NumberFormatException e) {
         }
      }

      return length;
   }

   @Override
   public final MediaType contentType() {
      String contentType = this.BufferedSourceHolder;
      // A missing content type gives null instead of a parse attempt.
      if (contentType == null) {
         return null;
      } else {
         Pattern pattern = MediaType.PATTERN;
         MediaType parsed = Preconditions2.parse(contentType);
         return parsed;
      }
   }

   @Override
   public final BufferedSource source() {
      return this.bodySource;
   }
}
