/*
 * Maps a number of years to the first YearBucket whose inclusive range contains it, scanning the
 * buckets in declaration order, and falls back to LESS_THAN_ONE_YEAR when none matches.
 */
package com.callevex.music.player.mp3.audio.view;

public final class YearRangeResolver {
   public YearRangeResolver(AbstractTrackBase defaultConstructorMarker) {
      this();
   }

   public final YearBucket fromYears$vungle_ads_release(final int years) {
      final YearBucket[] values = YearBucket.values();
      int i = 0;
      YearBucket candidate = null;

      for (int length = values.length; i < length; ++i) {
         YearBucket value = values[i];
         NumberRange range = value.getRange();
         int lower = range.first;
         int upper = range.last;
         // Both bounds are inclusive and the first match wins, so where ranges overlap the bucket
         // declared earlier is chosen.
         if (years <= upper && lower <= years) {
            candidate = value;
            break;
         }
      }

      YearBucket result;
      if (candidate != null) {
         result = candidate;
      } else {
         // A value that lies in no bucket's range gets this bucket.
         result = YearBucket.LESS_THAN_ONE_YEAR;
      }

      return result;
   }

   private YearRangeResolver() {
   }
}
