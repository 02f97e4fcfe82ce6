package com.callevex.music.player.mp3.audio.view;

/** Supplies a value. */
public interface ValueSupplier {
   Object get();
}
