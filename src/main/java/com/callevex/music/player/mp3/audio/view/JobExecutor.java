/*
 * Contract for running a Job and for cancelling queued jobs by their tag.
 */
package com.callevex.music.player.mp3.audio.view;

public interface JobExecutor {
    public void execute(Job job);
    public void cancelPendingJob(String tag);
}
