/*
 * Maps an integer price to a price bucket by scanning the buckets' ranges.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PriceTierLookup {
    private PriceTierLookup() {
    }

    public PriceTierLookup(AbstractTrackBase abstractTrackBase) {
        this();
    }

    public final PriceBucket fromPrice$vungle_ads_release(int price) {
        // first bucket whose range contains the price, or the lowest bucket
        PriceBucket match = null;
        for (PriceBucket bucket : PriceBucket.values()) {
            IntBounds range = bucket.getRange();
            int lower = range.lower;
            int upper = range.upper;
            // Bounds are inclusive at both ends and buckets are tried in declaration order, so
            // where ranges overlap the earlier bucket wins.
            if (price <= upper && lower <= price) {
                match = bucket;
                break;
            }
        }
        // A price that lies outside every range falls back to UNDER_100K.
        return match == null ? PriceBucket.UNDER_100K : match;
    }
}
