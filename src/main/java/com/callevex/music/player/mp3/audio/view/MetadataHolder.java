/*
 * Plain mutable bag of fields with no behaviour; callers set and read them directly.
 */
package com.callevex.music.player.mp3.audio.view;

public final class MetadataHolder {
    public int type;
    public String title;
    public String[] tags;
    public int count;
    public String label;
    public AdRequestConfig extra;
}
