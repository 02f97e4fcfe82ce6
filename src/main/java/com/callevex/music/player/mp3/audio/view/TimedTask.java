/*
 * Abstract Runnable that carries a delay in milliseconds and a TaskContextInfo; subclasses supply
 * run(), and both fields stay mutable.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class TimedTask implements Runnable {
    public TaskContextInfo callback;
    public long delayMillis;

    public TimedTask(long delayMills, TaskContextInfo taskContextInfo) {
        this.delayMillis = delayMills;
        this.callback = taskContextInfo;
    }
}
