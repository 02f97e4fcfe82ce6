package com.callevex.music.player.mp3.audio.view;

/** Why the lyrics editor opens: to edit the lyrics shown, or to add lyrics to a song with none. */
public enum EditType {
    TYPE_EDIT, TYPE_ADD
}
