/*
 * Mutable holder for one download's progress: a percent, a total size, a start byte offset, a
 * status code and a start timestamp. The getters and setters read and write the fields with no
 * range checks, so callers must keep the values consistent themselves.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DownloadProgress {
    public static final DownloadProgressCompanion Companion = new DownloadProgressCompanion(null);
    private int progressPercent;
    private long sizeBytes;
    private long startBytes;
    private int status;
    private long timestampDownloadStart;

    /**
     * Has no behaviour. It exists only to carry the runtime-retained annotation for the status
     * property.
     */
    @RetainedAtRuntime
    public static void getStatus$annotations() {
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final long getStartBytes() {
        return this.startBytes;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestampDownloadStart() {
        return this.timestampDownloadStart;
    }

    public final void setProgressPercent(int i) {
        this.progressPercent = i;
    }

    public final void setSizeBytes(long j) {
        this.sizeBytes = j;
    }

    public final void setStartBytes(long j) {
        this.startBytes = j;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final void setTimestampDownloadStart(long j) {
        this.timestampDownloadStart = j;
    }
}
