/*
 * Holds a folder's name, id, songs and sub-folders. Both lists are wrapped as unmodifiable views,
 * so callers cannot write through them, but later changes to the lists passed in still show
 * through.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicFolderSnapshot {
    public final String name;
    public final long id;
    public final List songs;
    public final List folders;

    public MusicFolderSnapshot(String name, long id, ArrayList songList, List folderList) {
        this.name = name;
        this.id = id;
        this.songs = Collections.unmodifiableList(songList);
        this.folders = Collections.unmodifiableList(folderList);
    }
}
