/*
 * Serves one cue list that applies from time 0 onward. kind only records which constructor ran,
 * and every method acts the same for each kind: a single event time at 0, the list for any time at
 * or after 0, and an empty list before it.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleCues implements SubtitleSource {
    public final int kind;
    /**
     * Stays null after the no-argument constructor, so getCues then returns null for non-negative
     * times.
     */
    public List cues;

    public SubtitleCues() {
        this.kind = 1;
    }

    @Override
    public List getCues(long j) {
        switch (this.kind) {
            case 0:
                return j >= 0 ? this.cues : Collections.emptyList();
            default:
                return j >= 0 ? this.cues : Collections.emptyList();
        }
    }

    @Override
    public long getEventTime(int i) {
        switch (this.kind) {
            case 0:
                Assertions.checkArgument(i == 0);
                return 0L;
            default:
                Assertions.checkArgument(i == 0);
                return 0L;
        }
    }

    @Override
    public int getEventTimeCount() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        switch (this.kind) {
            case 0:
                // Before time 0 the next event is index 0; from 0 on there is none, which is
                // reported as -1.
                return j < 0 ? 0 : -1;
            default:
                return j < 0 ? 0 : -1;
        }
    }

    public SubtitleCues(List list) {
        this.kind = 0;
        this.cues = list;
    }

    public SubtitleCues(ArrayList arrayList) {
        this.kind = 2;
        // Only this constructor wraps the list in an unmodifiable view; the List constructor keeps
        // the caller's list as it is.
        this.cues = Collections.unmodifiableList(arrayList);
    }
}
