package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;

import java.util.ArrayList;

/**
 * Turns lyrics text into the view's lines: timed LRC lines (LrcParser), or, for text without
 * time tags, its plain lines. The optional secondary text (a translation, LRC too) is matched to
 * the lines by time.
 */
public final class LyricsLoadTask implements Runnable {
    public final LyricViewX view;
    public final String lyrics;
    public final String secondaryLyrics;

    public LyricsLoadTask(LyricViewX view, String lyrics, String secondaryLyrics) {
        this.view = view;
        this.lyrics = lyrics;
        this.secondaryLyrics = secondaryLyrics;
    }

    @Override
    public void run() {
        ArrayList<LyricLayout> lines = LrcParser.parseLrc(lyrics);
        if (lines == null || lines.isEmpty()) {
            lines = LrcParser.splitPlainLines(lyrics);
        }
        ArrayList<LyricLayout> secondary = LrcParser.parseLrc(secondaryLyrics);
        if (lines != null && secondary != null) {
            for (LyricLayout line : lines) {
                for (LyricLayout second : secondary) {
                    if (second.order == line.order) {
                        line.secondaryText = second.primaryText;
                        break;
                    }
                }
            }
        }
        view.setLines(lines == null ? new ArrayList<LyricLayout>() : lines);
    }
}
