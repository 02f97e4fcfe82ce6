/*
 * Value holder for five strings, each of which may be null, with equality and a hash computed from
 * all five in order.
 */
package com.callevex.music.player.mp3.audio.view;

public final class StringQuintuple {
   public final String firstPart;
   public final String secondPart;
   public final String thirdPart;
   public final String fourthPart;
   public final String fifthPart;

   public StringQuintuple(String firstPart, String secondPart, String thirdPart, String fourthPart, String fifthPart) {
      this.firstPart = firstPart;
      this.secondPart = secondPart;
      this.thirdPart = thirdPart;
      this.fourthPart = fourthPart;
      this.fifthPart = fifthPart;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringQuintuple)) {
         return false;
      } else {
         StringQuintuple quintuple = (StringQuintuple)other;
         // Fields are compared in order through BuildInfo.areEqual, returning false at the first
         // mismatch.
         if (!BuildInfo.areEqual(this.firstPart, quintuple.firstPart)) {
            return false;
         } else if (!BuildInfo.areEqual(this.secondPart, quintuple.secondPart)) {
            return false;
         } else if (!BuildInfo.areEqual(this.thirdPart, quintuple.thirdPart)) {
            return false;
         } else if (!BuildInfo.areEqual(this.fourthPart, quintuple.fourthPart)) {
            return false;
         } else {
            return BuildInfo.areEqual(this.fifthPart, quintuple.fifthPart);
         }
      }
   }

   @Override
   public final int hashCode() {
      String first = this.firstPart;
      int fifthHash = 0;
      int firstHash;
      if (first == null) {
         firstHash = 0;
      } else {
         firstHash = first.hashCode();
      }

      // Each step adds a field's hash and multiplies by 31, starting from 527, which is 17 times
      // 31, and a null field adds 0. For all-null fields: 527*31 = 16337, then 506447, 15699857
      // and 486695567. Larger hashes wrap silently in int arithmetic.
      int result = (firstHash + 527) * 31;
      String second = this.secondPart;
      int secondHash;
      if (second == null) {
         secondHash = 0;
      } else {
         secondHash = second.hashCode();
      }

      result = (result + secondHash) * 31;
      String third = this.thirdPart;
      int thirdHash;
      if (third == null) {
         thirdHash = 0;
      } else {
         thirdHash = third.hashCode();
      }

      result = (result + thirdHash) * 31;
      String fourth = this.fourthPart;
      int fourthHash;
      if (fourth == null) {
         fourthHash = 0;
      } else {
         fourthHash = fourth.hashCode();
      }

      result = (result + fourthHash) * 31;
      String fifth = this.fifthPart;
      if (fifth != null) {
         fifthHash = fifth.hashCode();
      }

      return result + fifthHash;
   }
}
