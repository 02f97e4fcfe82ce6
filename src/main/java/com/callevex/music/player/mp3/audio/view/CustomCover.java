package com.callevex.music.player.mp3.audio.view;

/**
 * A row of table CustomCover: the picture the user chose for a list (listType "SongList", ...)
 * in place of its first song's cover.
 */
public final class CustomCover {
    public final long listId;
    public final String customCover;
    public final String listType;
    public final long updateTime;

    public CustomCover(long listId, String customCover, String listType, long updateTime) {
        this.listId = listId;
        this.customCover = customCover;
        this.listType = listType;
        this.updateTime = updateTime;
    }
}
