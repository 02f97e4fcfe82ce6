/*
 * Holds the ad groups for playback along with a shared EMPTY state and a PLACEHOLDER_GROUP that
 * stands in for negative group indices. Equality and hashing depend only on the group count and
 * the group array, compared element by element. toString prints each ad as a one-letter state code
 * followed by its duration.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {

    public static final AdPlaybackState EMPTY;

    /**
     * Returned by getAdGroup for any negative index; the static block builds it from zero-length
     * state, URI and duration arrays.
     */
    public static final AdGroup PLACEHOLDER_GROUP;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        int[] iArr = new int[0];
        Uri[] uriArr = new Uri[0];
        long[] jArr = new long[0];
        // Both lengths are zero, so the copies come out empty and the fills change nothing. The
        // -9223372036854775807L fill value is the same constant that hashCode and
        // ProgressiveMediaLoader use.
        int length = Math.max(0, 0);
        int[] iArrCopyOf = Arrays.copyOf(iArr, length);
        Arrays.fill(iArrCopyOf, 0, length, 0);
        int length2 = Math.max(0, 0);
        long[] jArrCopyOf = Arrays.copyOf(jArr, length2);
        Arrays.fill(jArrCopyOf, 0, length2, -9223372036854775807L);
        Uri[] uriArrCopyOf = Arrays.copyOf(uriArr, 0);

        PLACEHOLDER_GROUP = new AdGroup(0, iArrCopyOf, uriArrCopyOf, jArrCopyOf);
        EMPTY = new AdPlaybackState(new AdGroup[0]);
    }

    /**
     * The caller's array is stored as is, not copied, so later writes to that array show through
     * adGroups; adGroupCount is fixed at the length it had here.
     */
    public AdPlaybackState(AdGroup[] adGroupArr) {
        this.adGroupCount = adGroupArr.length;
        this.adGroups = adGroupArr;
    }

    public final AdGroup getAdGroup(int i) {
        // A negative index yields the placeholder, and an index at or past adGroupCount throws
        // ArrayIndexOutOfBoundsException.
        return i < 0 ? PLACEHOLDER_GROUP : this.adGroups[i];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this == obj) {
            return true;
        }
        if (obj != null && AdPlaybackState.class == obj.getClass()) {
            AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
            // States are equal when their counts match and Arrays.equals finds each pair of groups
            // equal in order.
            zAreEqual = !AudioUtilHolder.areEqual(null, null) ? false : this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
        } else {
            zAreEqual = false;
        }
        return zAreEqual;
    }

    @Override
    public final int hashCode() {
        // Worked value for EMPTY: Arrays.hashCode of an empty array is 1, and casting the long
        // constant to int gives 1, so the result is 1 + ((0 * 961 + 0) * 31 + 1) * 961 = 962.
        return Arrays.hashCode(this.adGroups) + ((((this.adGroupCount * 961) + ((int) 0)) * 31 + ((int) (-9223372036854775807L))) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        for (int i = 0; i < this.adGroups.length; i++) {
            sb.append("");
            this.adGroups[i].getClass();
            for (int i2 = 0; i2 < this.adGroups[i].states.length; i2++) {
                sb.append("ad(state=");
                // State codes map as 0 to '_', 1 to 'R', 2 to 'S', 3 to 'P' and 4 to '!', and any
                // other value prints '?'. For example, states {1, 3} with durations {5, 7} print
                // "ad(state=R, durationUs=5), ad(state=P, durationUs=7)])".
                int i3 = this.adGroups[i].states[i2];
                if (i3 == 0) {
                    sb.append('_');
                } else if (i3 == 1) {
                    sb.append('R');
                } else if (i3 == 2) {
                    sb.append('S');
                } else if (i3 == 3) {
                    sb.append('P');
                } else if (i3 != 4) {
                    sb.append('?');
                } else {
                    sb.append('!');
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].durations[i2]);
                sb.append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }
}
