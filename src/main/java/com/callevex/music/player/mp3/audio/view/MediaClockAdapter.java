/*
 * Media clock that forwards to an optional delegate clock and otherwise falls back to an internal
 * StandaloneClock. Parameters set here go to the delegate first, and whatever the delegate reports
 * back is copied into the standalone clock so both hold the same values. Position comes from the
 * standalone clock while useStandaloneClock is true, which the constructor sets.
 */
package com.callevex.music.player.mp3.audio.view;

public final class MediaClockAdapter implements MediaClock {

    public final PlaybackOwner owner;

    public final StandaloneClock standaloneClock;

    public PlaybackListener listener;
    public MediaClock delegate;
    public boolean useStandaloneClock;
    public boolean pendingFlag;

    /**
     * Gives the standalone clock the tracker and default playback parameters.
     */
    public MediaClockAdapter(PlaybackOwner owner, AnalyticsTracker tracker) {
        this.owner = owner;
        StandaloneClock clock = new StandaloneClock();
        clock.tracker = tracker;
        clock.playbackParameters = PlaybackParameters.DEFAULT;
        this.standaloneClock = clock;
        this.useStandaloneClock = true;
    }

    @Override
    public void setParameters(PlaybackParameters playbackParameters) {
        PlaybackParameters adjusted;
        if (delegate != null) {
            MediaClock clock = delegate;
            clock.setParameters(playbackParameters);
            // Reads the parameters back from the delegate, because the values it keeps can differ
            // from those requested.
            adjusted = delegate.getPlaybackParameters();
        } else {
            adjusted = playbackParameters;
        }
        standaloneClock.setParameters(adjusted);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        if (delegate != null) {
            MediaClock clock = delegate;
            return clock.getPlaybackParameters();
        }
        return (PlaybackParameters) standaloneClock.playbackParameters;
    }

    @Override
    public long getPositionUs() {
        if (useStandaloneClock) {
            return standaloneClock.getPositionUs();
        }
        // The delegate must be non-null whenever useStandaloneClock is false.
        MediaClock clock = delegate;
        return clock.getPositionUs();
    }
}
