/*
 * Subtitle track with a single event at time 0. From time 0 on it returns its cue list, and before
 * that an empty list. EMPTY holds no cues, while the other constructor holds exactly one cue.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collections;
import java.util.List;

public final class SingleCueSource implements SubtitleTrack {
    public final List<SubtitleCue> cues;
    public static final SingleCueSource EMPTY = new SingleCueSource();

    public SingleCueSource(SubtitleCue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Returns index 0 for negative times and -1 otherwise, since no event lies after 0.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<SubtitleCue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.<SubtitleCue>emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists; any other index passes false to Preconditions2.checkArgument.
        Preconditions2.checkArgument(index == 0);
        return 0L;
    }

    public SingleCueSource() {
        this.cues = Collections.emptyList();
    }
}
