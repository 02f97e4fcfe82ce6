package com.callevex.music.player.mp3.audio.view;

/**
 * Looks up a name, a description and a symbol by an integer index.
 */
public interface IndexedStringLookup {

    String getName(int index);

    String getDescription(int index);

    String getSymbol(int index);

}
