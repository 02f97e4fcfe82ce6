package com.callevex.music.player.mp3.audio.view;

/** A row of table CustomSort: the order the user chose for one music source. */
public final class CustomSort {
    public final long musicSourceId;
    public final String musicSourceType;
    public final String sort;
    public final long updateTime;

    public CustomSort(long musicSourceId, String musicSourceType, String sort, long updateTime) {
        this.musicSourceId = musicSourceId;
        this.musicSourceType = musicSourceType;
        this.sort = sort;
        this.updateTime = updateTime;
    }
}
