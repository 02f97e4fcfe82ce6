package com.callevex.music.player.mp3.audio.view;

/**
 * A timer that can be stopped and resumed, accumulating the elapsed time.
 */
public abstract class PausableTimer {

    /**
     * A startTime of 0 means no interval is open.
     */
    public long startTime = 0L;
    public long accumulatedTime = 0L;
    public boolean running = false;

    /**
     * Starts this pausable timer.
     */
    public final void start() {
        if (!running) {
            // Wall-clock time, so a clock change while running alters the accumulated total.
            startTime = System.currentTimeMillis();
            running = true;
        }
    }

    /**
     * Stops this pausable timer and adds the elapsed interval to the accumulated time.
     */
    public final void stop() {
        // Calling stop without a prior start does nothing; a repeated start keeps the first start
        // time.
        if (running && startTime > 0L) {
            accumulatedTime += System.currentTimeMillis() - startTime;
            running = false;
            startTime = 0L;
        }
    }
}
