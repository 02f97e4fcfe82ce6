/*
 * Supplies a TaskExecutor per kind of work, background, API, offload, Ua, logger, downloader, IO
 * and job, so callers choose by task type.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ExecutorProvider {
    TaskExecutor getBackgroundExecutor();
    TaskExecutor getApiExecutor();
    TaskExecutor getOffloadExecutor();
    TaskExecutor getUaExecutor();
    TaskExecutor getLoggerExecutor();
    TaskExecutor getDownloaderExecutor();

    TaskExecutor getIoExecutor();
    TaskExecutor getJobExecutor();
}
