/*
 * Parses a subtitle Format: line into the column positions of the start, end, style and text
 * fields, plus the total number of fields.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

/**
 * Represents an SSA subtitle event format line.
 */
public final class SubtitleEventFormat {

    public final int start;
    public final int end;
    public final int style;
    public final int text;
    public final int fieldCount;

    public SubtitleEventFormat(int start, int end, int style, int text, int fieldCount) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.fieldCount = fieldCount;
    }

    public static SubtitleEventFormat parse(String formatLine) {
        // Requires the exact prefix, matched case-sensitively, before any splitting happens.
        Preconditions2.checkArgument(formatLine.startsWith(PREFIX));
        // Splits on commas after the prefix. Example: "Format: Layer, Start, End, Style, Text"
        // gives start 1, end 2, style 3, text 4 and fieldCount 5.
        String[] fieldNames = TextUtils.split(formatLine.substring(PREFIX.length()), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < fieldNames.length; i++) {
            // Names are trimmed and lower-cased, so " Start" and "START" both match "start".
            String fieldName = AsciiCase.toLowerAscii(fieldNames[i].trim());
            // Unknown names are ignored, and a name that repeats keeps its last position.
            switch (fieldName) {
                case "start":
                    start = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
                default:
                    break;
            }
        }
        // style may stay -1, but a missing start, end or text column yields null.
        return start != -1 && end != -1 && text != -1
                ? new SubtitleEventFormat(start, end, style, text, fieldNames.length)
                : null;
    }

    private static final String PREFIX = "Format:";
}
