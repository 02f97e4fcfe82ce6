package com.callevex.music.player.mp3.audio.view;

/** The settings an HTML node is written out with (none are read yet). */
public final class OutputSettings {
}
