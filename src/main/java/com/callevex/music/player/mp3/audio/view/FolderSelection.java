/*
 * Immutable pairing of a Folder with a selection flag; the constructor rejects a null folder
 * through Kotlin's null check, which throws NullPointerException.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Folder;

import kotlin.jvm.internal.Intrinsics;

public final class FolderSelection {
    public final Folder folder;
    public final boolean isSelected;

    public FolderSelection(Folder folder, boolean isSelected) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.folder = folder;
        this.isSelected = isSelected;
    }
}
