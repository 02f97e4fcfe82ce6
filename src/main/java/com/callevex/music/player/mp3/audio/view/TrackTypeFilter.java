/*
 * Filters integer track types, and mode selects the rule for each of the three shared instances:
 * NONE accepts nothing, LIMITED accepts everything except 3 and 5, and STRICT accepts only 2.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TrackTypeFilter {
    public static final TrackTypeFilter LIMITED;
    public static final TrackTypeFilter NONE;
    public static final TrackTypeFilter STRICT;
    public final int mode;

    static {
        TrackTypeFilter trackTypeFilter = new TrackTypeFilter(0);
        NONE = trackTypeFilter;
        TrackTypeFilter trackTypeFilter2 = new TrackTypeFilter(1);
        LIMITED = trackTypeFilter2;
        TrackTypeFilter trackTypeFilter3 = new TrackTypeFilter(2);
        STRICT = trackTypeFilter3;
    }

    public TrackTypeFilter(int i) {
        this.mode = i;
    }

    /**
     * Any mode other than 0 or 1 takes the default branch. For example, LIMITED.accepts(4) is true
     * while STRICT.accepts(4) is false.
     */
    public final boolean accepts(int i) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return (i == 3 || i == 5) ? false : true;
            default:
                return i == 2;
        }
    }
}
